package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ignoreListDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ignoreListDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="eingetragenVon" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ordnername" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="zeit" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ignoreListDto", propOrder = {
    "eingetragenVon",
    "id",
    "name",
    "ordnername",
    "zeit"
})
public class IgnoreListDto {

    // The strings may be null when their elements are absent; id and zeit are required primitives
    // and default to 0.
    protected String eingetragenVon;
    protected long id;
    protected String name;
    protected String ordnername;
    protected long zeit;

    /**
     * Gets the value of the eingetragenVon property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEingetragenVon() {
        // Null when no eingetragenVon element was sent.
        return eingetragenVon;
    }

    /**
     * Sets the value of the eingetragenVon property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEingetragenVon(String value) {
        this.eingetragenVon = value;
    }

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId() {
        // A primitive long, so a missing id reads as 0.
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        // Null when the name element was absent.
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the ordnername property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrdnername() {
        // Null when the ordnername element was absent.
        return ordnername;
    }

    /**
     * Sets the value of the ordnername property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrdnername(String value) {
        this.ordnername = value;
    }

    /**
     * Gets the value of the zeit property.
     * 
     */
    public long getZeit() {
        // A primitive long that defaults to 0 when absent; no unit is fixed here.
        return zeit;
    }

    /**
     * Sets the value of the zeit property.
     * 
     */
    public void setZeit(long value) {
        // Any long is accepted; no range check is made here.
        this.zeit = value;
    }

}
