package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for rechnung complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="rechnung">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="abgemahnt" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="betrag" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="betrieb" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="bezahlt" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="grund" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="zeit" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="mKarriere" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rechnung", propOrder = {
    "abgemahnt",
    "betrag",
    "betrieb",
    "bezahlt",
    "grund",
    "id",
    "zeit",
    "mKarriere"
})
public class Rechnung {

    // Primitive boolean and int fields are required elements and default to false and 0 when
    // unset.
    protected boolean abgemahnt;
    protected int betrag;
    // Boxed Long fields mark optional elements; null means the element was absent, which differs
    // from 0.
    protected Long betrieb;
    protected boolean bezahlt;
    protected String grund;
    // id is optional here, so a Rechnung can be sent without one, unlike the primitive ids in the
    // request types.
    protected Long id;
    // Binds zeit to xs:dateTime, so it keeps date and time of day rather than a date alone.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar zeit;
    // The accessors are getMKarriere and setMKarriere with a capital M, while the element name
    // stays mKarriere.
    protected Long mKarriere;

    /**
     * Gets the value of the abgemahnt property.
     * 
     */
    public boolean isAbgemahnt() {
        return abgemahnt;
    }

    /**
     * Sets the value of the abgemahnt property.
     * 
     */
    public void setAbgemahnt(boolean value) {
        // Setting false still writes the element, since abgemahnt is required.
        this.abgemahnt = value;
    }

    /**
     * Gets the value of the betrag property.
     * 
     */
    public int getBetrag() {
        return betrag;
    }

    /**
     * Sets the value of the betrag property.
     * 
     */
    public void setBetrag(int value) {
        this.betrag = value;
    }

    /**
     * Gets the value of the betrieb property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getBetrieb() {
        return betrieb;
    }

    /**
     * Sets the value of the betrieb property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setBetrieb(Long value) {
        // Passing null drops the betrieb element from the output instead of writing 0.
        this.betrieb = value;
    }

    /**
     * Gets the value of the bezahlt property.
     * 
     */
    public boolean isBezahlt() {
        return bezahlt;
    }

    /**
     * Sets the value of the bezahlt property.
     * 
     */
    public void setBezahlt(boolean value) {
        this.bezahlt = value;
    }

    /**
     * Gets the value of the grund property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGrund() {
        return grund;
    }

    /**
     * Sets the value of the grund property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGrund(String value) {
        this.grund = value;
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

    /**
     * Gets the value of the mKarriere property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getMKarriere() {
        return mKarriere;
    }

    /**
     * Sets the value of the mKarriere property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setMKarriere(Long value) {
        this.mKarriere = value;
    }

}
