package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for eventAbschliessen complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="eventAbschliessen">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="betriebId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="geraeteId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eventAbschliessen", propOrder = {
    "id",
    "betriebId",
    "geraeteId"
})
public class EventAbschliessen {

    // Required int in this request, unlike the optional Integer id on Event; an unset value is
    // sent as 0.
    protected int id;
    // Primitive long, always marshalled; 0 is sent when the caller never sets it.
    protected long betriebId;
    // Optional string; a null value is left out of the XML entirely.
    protected String geraeteId;

    /**
     * Gets the value of the id property.
     * 
     */
    public int getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(int value) {
        this.id = value;
    }

    /**
     * Gets the value of the betriebId property.
     * 
     */
    public long getBetriebId() {
        return betriebId;
    }

    /**
     * Sets the value of the betriebId property.
     * 
     */
    public void setBetriebId(long value) {
        this.betriebId = value;
    }

    /**
     * Gets the value of the geraeteId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeraeteId() {
        return geraeteId;
    }

    /**
     * Sets the value of the geraeteId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGeraeteId(String value) {
        this.geraeteId = value;
    }

}
