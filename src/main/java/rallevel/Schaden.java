package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for schaden complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="schaden">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="art" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="ursache" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="zeit" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "schaden", propOrder = {
    "art",
    "id",
    "ursache",
    "zeit"
})
public class Schaden {

    // art and ursache are required bytes in -128..127 and default to 0.
    protected byte art;
    // id is optional; null means absent, distinct from 0.
    protected Long id;
    protected byte ursache;
    // Binds zeit to xs:dateTime, so it keeps time of day as well as date.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar zeit;

    /**
     * Gets the value of the art property.
     * 
     */
    public byte getArt() {
        return art;
    }

    /**
     * Sets the value of the art property.
     * 
     */
    public void setArt(byte value) {
        this.art = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setId(Long value) {
        this.id = value;
    }

    /**
     * Gets the value of the ursache property.
     * 
     */
    public byte getUrsache() {
        return ursache;
    }

    /**
     * Sets the value of the ursache property.
     * 
     */
    public void setUrsache(byte value) {
        // A value outside -128..127 cannot be passed without a cast that wraps it.
        this.ursache = value;
    }

    /**
     * Gets the value of the zeit property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getZeit() {
        return zeit;
    }

    /**
     * Sets the value of the zeit property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setZeit(XMLGregorianCalendar value) {
        // null leaves zeit out of the XML.
        this.zeit = value;
    }

}
