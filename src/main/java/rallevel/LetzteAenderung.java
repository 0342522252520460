package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java-Klasse für letzteAenderung complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "letzteAenderung", propOrder = {
    "id",
    "lohnabgabe",
    "name",
    "reparaturanteil",
    "verbunden",
    "zeiteinstellung"
})
public class LetzteAenderung {

    // A boxed Long, so it stays null when the element is absent, unlike the primitive ids in the
    // request classes.
    protected Long id;
    // Every timestamp below is mapped to xsd:dateTime, so the full date, time and any zone offset
    // travel together. These fields hold timestamps, not the text or amounts their names suggest,
    // which means name is a calendar value and not a string.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lohnabgabe;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar name;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar reparaturanteil;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar verbunden;
    // Like the fields above, this one may be null when the element is absent, so callers must
    // check before comparing calendars.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar zeiteinstellung;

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
     * Ruft den Wert der lohnabgabe-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLohnabgabe() {
        return lohnabgabe;
    }

    /**
     * Legt den Wert der lohnabgabe-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLohnabgabe(XMLGregorianCalendar value) {
        this.lohnabgabe = value;
    }

    /**
     * Ruft den Wert der name-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getName() {
        return name;
    }

    /**
     * Legt den Wert der name-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setName(XMLGregorianCalendar value) {
        this.name = value;
    }

    /**
     * Ruft den Wert der reparaturanteil-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getReparaturanteil() {
        return reparaturanteil;
    }

    /**
     * Legt den Wert der reparaturanteil-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setReparaturanteil(XMLGregorianCalendar value) {
        this.reparaturanteil = value;
    }

    /**
     * Ruft den Wert der verbunden-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getVerbunden() {
        return verbunden;
    }

    /**
     * Legt den Wert der verbunden-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setVerbunden(XMLGregorianCalendar value) {
        this.verbunden = value;
    }

    /**
     * Ruft den Wert der zeiteinstellung-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getZeiteinstellung() {
        return zeiteinstellung;
    }

    /**
     * Legt den Wert der zeiteinstellung-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setZeiteinstellung(XMLGregorianCalendar value) {
        this.zeiteinstellung = value;
    }

}
