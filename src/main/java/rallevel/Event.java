package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for event complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="event">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="abzeichenDe" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="abzeichenEn" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="abzeichenStufe" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="beginn" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="ende" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="multiplayer" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="nameDe" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="nameEn" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="premiumStufe" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="singleplayer" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "event", propOrder = {
    "abzeichenDe",
    "abzeichenEn",
    "abzeichenStufe",
    "beginn",
    "ende",
    "id",
    "multiplayer",
    "nameDe",
    "nameEn",
    "premiumStufe",
    "singleplayer"
})
public class Event {

    // Field order here need not match the XML; propOrder above fixes the element sequence used
    // when marshalling.
    protected String abzeichenDe;
    protected String abzeichenEn;
    // Primitive byte, so the range is -128 to 127 and an unset value marshals as 0, never omitted.
    protected byte abzeichenStufe;
    // Marshalled as xs:dateTime; the calendar keeps whatever timezone the sender supplied, or
    // none.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar beginn;
    // Same dateTime mapping as beginn; nothing here enforces that ende follows beginn.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar ende;
    // Boxed Integer because the element is optional; null means no id was sent, which differs from
    // an id of 0.
    protected Integer id;
    // Primitive boolean, so a missing element reads as false, as does singleplayer.
    protected boolean multiplayer;
    protected String nameDe;
    protected String nameEn;
    // Primitive byte like abzeichenStufe; values above 127 cannot be represented.
    protected byte premiumStufe;
    protected boolean singleplayer;

    /**
     * Gets the value of the abzeichenDe property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAbzeichenDe() {
        return abzeichenDe;
    }

    /**
     * Sets the value of the abzeichenDe property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAbzeichenDe(String value) {
        this.abzeichenDe = value;
    }

    /**
     * Gets the value of the abzeichenEn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAbzeichenEn() {
        return abzeichenEn;
    }

    /**
     * Sets the value of the abzeichenEn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAbzeichenEn(String value) {
        this.abzeichenEn = value;
    }

    /**
     * Gets the value of the abzeichenStufe property.
     * 
     */
    public byte getAbzeichenStufe() {
        return abzeichenStufe;
    }

    /**
     * Sets the value of the abzeichenStufe property.
     * 
     */
    public void setAbzeichenStufe(byte value) {
        this.abzeichenStufe = value;
    }

    /**
     * Gets the value of the beginn property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getBeginn() {
        return beginn;
    }

    /**
     * Sets the value of the beginn property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setBeginn(XMLGregorianCalendar value) {
        this.beginn = value;
    }

    /**
     * Gets the value of the ende property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getEnde() {
        return ende;
    }

    /**
     * Sets the value of the ende property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setEnde(XMLGregorianCalendar value) {
        this.ende = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getId() {
        // May return null; unboxing into an int without a check throws NullPointerException.
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setId(Integer value) {
        this.id = value;
    }

    /**
     * Gets the value of the multiplayer property.
     * 
     */
    public boolean isMultiplayer() {
        return multiplayer;
    }

    /**
     * Sets the value of the multiplayer property.
     * 
     */
    public void setMultiplayer(boolean value) {
        this.multiplayer = value;
    }

    /**
     * Gets the value of the nameDe property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNameDe() {
        return nameDe;
    }

    /**
     * Sets the value of the nameDe property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNameDe(String value) {
        this.nameDe = value;
    }

    /**
     * Gets the value of the nameEn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNameEn() {
        return nameEn;
    }

    /**
     * Sets the value of the nameEn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNameEn(String value) {
        this.nameEn = value;
    }

    /**
     * Gets the value of the premiumStufe property.
     * 
     */
    public byte getPremiumStufe() {
        return premiumStufe;
    }

    /**
     * Sets the value of the premiumStufe property.
     * 
     */
    public void setPremiumStufe(byte value) {
        this.premiumStufe = value;
    }

    /**
     * Gets the value of the singleplayer property.
     * 
     */
    public boolean isSingleplayer() {
        return singleplayer;
    }

    /**
     * Sets the value of the singleplayer property.
     * 
     */
    public void setSingleplayer(boolean value) {
        this.singleplayer = value;
    }

}
