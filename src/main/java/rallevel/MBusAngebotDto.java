package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for mBusAngebotDto complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="mBusAngebotDto"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="busDto" type="mBusDto" minOccurs="0"/&gt;
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="preis" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="verkaeufer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="zeit" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mBusAngebotDto", propOrder = {"busDto", "id", "preis", "verkaeufer", "zeit"})
public class MBusAngebotDto {

    // busDto is the only optional element here, so it is null when absent. The primitive fields
    // below are required, always written, and read as 0 when missing on input.
    protected MBusDto busDto;
    // A primitive int, so an absent id cannot be told apart from 0.
    protected int id;
    // An int holds at most 2,147,483,647, and larger values overflow into negatives.
    protected int preis;
    // This field is null when verkaeufer is absent.
    protected String verkaeufer;
    // A long field. It reads as 0 when the zeit element is missing on input.
    protected long zeit;

    /**
     * Gets the value of the busDto property.
     *
     * @return possible object is
     * {@link MBusDto }
     *
     */
    public MBusDto getBusDto() {
        return busDto;
    }

    /**
     * Sets the value of the busDto property.
     *
     * @param value allowed object is
     *              {@link MBusDto }
     *
     */
    public void setBusDto(MBusDto value) {
        // Stores the reference without copying it, so later changes to the same MBusDto show up
        // here.
        this.busDto = value;
    }

    /**
     * Gets the value of the id property.
     */
    public int getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     */
    public void setId(int value) {
        this.id = value;
    }

    /**
     * Gets the value of the preis property.
     */
    public int getPreis() {
        return preis;
    }

    /**
     * Sets the value of the preis property.
     */
    public void setPreis(int value) {
        this.preis = value;
    }

    /**
     * Gets the value of the verkaeufer property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getVerkaeufer() {
        return verkaeufer;
    }

    /**
     * Sets the value of the verkaeufer property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setVerkaeufer(String value) {
        this.verkaeufer = value;
    }

    /**
     * Gets the value of the zeit property.
     */
    public long getZeit() {
        return zeit;
    }

    /**
     * Sets the value of the zeit property.
     */
    public void setZeit(long value) {
        this.zeit = value;
    }

}
