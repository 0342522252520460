package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for versicherung complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="versicherung">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="abgeschlossen" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="gekuendigt" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="gueltigBis" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="kosten" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="laufzeitTage" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="leistung" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="letzteZahlung" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="zahlungAb" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "versicherung", propOrder = {
    "abgeschlossen",
    "gekuendigt",
    "gueltigBis",
    "id",
    "kosten",
    "laufzeitTage",
    "leistung",
    "letzteZahlung",
    "zahlungAb"
})
public class Versicherung {

    // Mapped by field access in propOrder sequence, so renaming a field changes the XML element
    // name and reordering fields has no effect on the wire order.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar abgeschlossen;
    // A primitive with no minOccurs="0", so an absent element reads back as false and can't be
    // told apart from an explicit false.
    protected boolean gekuendigt;
    // Null here means the optional dateTime element is left out of the XML.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar gueltigBis;
    // A boxed Long because the schema allows the id element to be absent, and null then stands for
    // "not sent".
    protected Long id;
    // The Java byte matches xs:byte, so values run from -128 to 127 and anything outside that
    // range fails to unmarshal.
    protected byte kosten;
    // Also an xs:byte, so a term longer than 127 days can't be represented in this field.
    protected byte laufzeitTage;
    protected byte leistung;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar letzteZahlung;
    // A missing element leaves this at the primitive default of 0.
    protected byte zahlungAb;

    /**
     * Gets the value of the abgeschlossen property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getAbgeschlossen() {
        return abgeschlossen;
    }

    /**
     * Sets the value of the abgeschlossen property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setAbgeschlossen(XMLGregorianCalendar value) {
        this.abgeschlossen = value;
    }

    /**
     * Gets the value of the gekuendigt property.
     * 
     */
    public boolean isGekuendigt() {
        return gekuendigt;
    }

    /**
     * Sets the value of the gekuendigt property.
     * 
     */
    public void setGekuendigt(boolean value) {
        this.gekuendigt = value;
    }

    /**
     * Gets the value of the gueltigBis property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getGueltigBis() {
        return gueltigBis;
    }

    /**
     * Sets the value of the gueltigBis property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setGueltigBis(XMLGregorianCalendar value) {
        this.gueltigBis = value;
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
     * Gets the value of the kosten property.
     * 
     */
    public byte getKosten() {
        return kosten;
    }

    /**
     * Sets the value of the kosten property.
     * 
     */
    public void setKosten(byte value) {
        this.kosten = value;
    }

    /**
     * Gets the value of the laufzeitTage property.
     * 
     */
    public byte getLaufzeitTage() {
        return laufzeitTage;
    }

    /**
     * Sets the value of the laufzeitTage property.
     * 
     */
    public void setLaufzeitTage(byte value) {
        this.laufzeitTage = value;
    }

    /**
     * Gets the value of the leistung property.
     * 
     */
    public byte getLeistung() {
        return leistung;
    }

    /**
     * Sets the value of the leistung property.
     * 
     */
    public void setLeistung(byte value) {
        this.leistung = value;
    }

    /**
     * Gets the value of the letzteZahlung property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLetzteZahlung() {
        return letzteZahlung;
    }

    /**
     * Sets the value of the letzteZahlung property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLetzteZahlung(XMLGregorianCalendar value) {
        this.letzteZahlung = value;
    }

    /**
     * Gets the value of the zahlungAb property.
     * 
     */
    public byte getZahlungAb() {
        return zahlungAb;
    }

    /**
     * Sets the value of the zahlungAb property.
     * 
     */
    public void setZahlungAb(byte value) {
        this.zahlungAb = value;
    }

}
