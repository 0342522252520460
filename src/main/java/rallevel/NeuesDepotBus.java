package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for neuesDepotBus complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="neuesDepotBus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="karriereid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="neu" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="busid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "neuesDepotBus", propOrder = {
    "karriereid",
    "neu",
    "busid"
})
public class NeuesDepotBus {

    // Primitive long defaulting to 0.
    protected long karriereid;
    // Optional string element; it stays null when absent.
    protected String neu;
    // Primitive long defaulting to 0.
    protected long busid;

    /**
     * Gets the value of the karriereid property.
     * 
     */
    public long getKarriereid() {
        return karriereid;
    }

    /**
     * Sets the value of the karriereid property.
     * 
     */
    public void setKarriereid(long value) {
        this.karriereid = value;
    }

    /**
     * Gets the value of the neu property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNeu() {
        return neu;
    }

    /**
     * Sets the value of the neu property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNeu(String value) {
        this.neu = value;
    }

    /**
     * Gets the value of the busid property.
     * 
     */
    public long getBusid() {
        return busid;
    }

    /**
     * Sets the value of the busid property.
     * 
     */
    public void setBusid(long value) {
        this.busid = value;
    }

}
