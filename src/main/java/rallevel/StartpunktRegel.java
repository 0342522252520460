package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java-Klasse für startpunktRegel complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "startpunktRegel", propOrder = {
    "id",
    "karte",
    "starthaltestelle",
    "startpunkt",
    "zuletztGeandert",
    "zuletztGeandertVon"
})
public class StartpunktRegel {

    // id is a nullable Long here, unlike the primitive long in StartpunktRegelDto, so an entity
    // without an id can be sent.
    protected Long id;
    // karte exists only here; StartpunktRegelDto has no karte element.
    protected String karte;
    protected String starthaltestelle;
    protected String startpunkt;
    // Mapped to xs:dateTime, so both date and time travel; it is null when the element is absent.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar zuletztGeandert;
    // Nests a whole Account, whereas the Dto only carries a String for the same property.
    protected Account zuletztGeandertVon;

    /**
     * Ruft den Wert der id-Eigenschaft ab.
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
     * Ruft den Wert der starthaltestelle-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStarthaltestelle() {
        return starthaltestelle;
    }

    /**
     * Legt den Wert der starthaltestelle-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStarthaltestelle(String value) {
        this.starthaltestelle = value;
    }

    /**
     * Ruft den Wert der startpunkt-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStartpunkt() {
        return startpunkt;
    }

    /**
     * Legt den Wert der startpunkt-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStartpunkt(String value) {
        this.startpunkt = value;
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
