package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java-Klasse für karteHofDateiRegel complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "karteHofDateiRegel", propOrder = {
    "hofDatei",
    "id",
    "karte",
    "zuletztGeandert",
    "zuletztGeandertVon"
})
public class KarteHofDateiRegel {

    // This stays null when absent. Elements are written in the propOrder sequence, which is
    // alphabetical here.
    protected String hofDatei;
    // This is a boxed Long, so null means no id. Check for null before unboxing.
    protected Long id;
    // This holds the card name as a plain string, not a Karte object.
    protected String karte;
    // The value is serialized as an xs:dateTime. It stays null when no change time was sent.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar zuletztGeandert;
    // This is a nested Account object and may be null when the element is absent.
    protected Account zuletztGeandertVon;

    /**
     * Ruft den Wert der hofDatei-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHofDatei() {
        return hofDatei;
    }

    /**
     * Legt den Wert der hofDatei-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHofDatei(String value) {
        this.hofDatei = value;
    }

    /**
     * Ruft den Wert der id-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getId() {
        // This can return null, so unboxing without a check throws a NullPointerException.
        return id;
    }

    /**
     * Legt den Wert der id-Eigenschaft fest.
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
     * Ruft den Wert der karte-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKarte() {
        return karte;
    }

    /**
     * Legt den Wert der karte-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKarte(String value) {
        this.karte = value;
    }

    /**
     * Ruft den Wert der zuletztGeandert-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getZuletztGeandert() {
        // This returns the held calendar itself, which may be null.
        return zuletztGeandert;
    }

    /**
     * Legt den Wert der zuletztGeandert-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setZuletztGeandert(XMLGregorianCalendar value) {
        this.zuletztGeandert = value;
    }

    /**
     * Ruft den Wert der zuletztGeandertVon-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Account }
     *     
     */
    public Account getZuletztGeandertVon() {
        // This may return null when no Account was sent.
        return zuletztGeandertVon;
    }

    /**
     * Legt den Wert der zuletztGeandertVon-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Account }
     *     
     */
    public void setZuletztGeandertVon(Account value) {
        this.zuletztGeandertVon = value;
    }

}
