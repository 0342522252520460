package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for neuesDepotBild complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="neuesDepotBild">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="depotid" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="bild" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *         &lt;element name="format" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="betriebid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LgeraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "neuesDepotBild", propOrder = {
    "depotid",
    "bild",
    "format",
    "betriebid",
    "geraeteID",
    "lgeraeteID"
})
public class NeuesDepotBild {

    // The xs:byte range is -128..127.
    protected byte depotid;
    // Transported as xs:base64Binary: JAXB encodes on marshal and decodes on unmarshal, so the
    // field holds the raw bytes.
    protected byte[] bild;
    // Optional element; it stays null when absent.
    protected String format;
    protected long betriebid;
    protected String geraeteID;
    // The XML name keeps an uppercase L ("LgeraeteID"), unlike the field and the propOrder entry;
    // changing this annotation breaks matching with peers.
    @XmlElement(name = "LgeraeteID")
    protected String lgeraeteID;

    /**
     * Gets the value of the depotid property.
     * 
     */
    public byte getDepotid() {
        return depotid;
    }

    /**
     * Sets the value of the depotid property.
     * 
     */
    public void setDepotid(byte value) {
        this.depotid = value;
    }

    /**
     * Gets the value of the bild property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getBild() {
        // Returns the array itself, not a copy, so writes to it alter the stored image.
        return bild;
    }

    /**
     * Sets the value of the bild property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setBild(byte[] value) {
        // Stores the given array by reference; later changes to it by the caller are visible here.
        this.bild = value;
    }

    /**
     * Gets the value of the format property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormat() {
        return format;
    }

    /**
     * Sets the value of the format property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormat(String value) {
        this.format = value;
    }

    /**
     * Gets the value of the betriebid property.
     * 
     */
    public long getBetriebid() {
        return betriebid;
    }

    /**
     * Sets the value of the betriebid property.
     * 
     */
    public void setBetriebid(long value) {
        this.betriebid = value;
    }

    /**
     * Gets the value of the geraeteID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeraeteID() {
        return geraeteID;
    }

    /**
     * Sets the value of the geraeteID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

    /**
     * Gets the value of the lgeraeteID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLgeraeteID() {
        return lgeraeteID;
    }

    /**
     * Sets the value of the lgeraeteID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLgeraeteID(String value) {
        this.lgeraeteID = value;
    }

}
