package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for versicherungsangebot complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="versicherungsangebot">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="angebotGueltigBis" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="angebotVom" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="betrieb" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="kosten" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="laufzeitTage" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="leistung" type="{http://www.w3.org/2001/XMLSchema}byte"/>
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
@XmlType(name = "versicherungsangebot", propOrder = {
    "angebotGueltigBis",
    "angebotVom",
    "betrieb",
    "id",
    "kosten",
    "laufzeitTage",
    "leistung",
    "zahlungAb"
})
public class Versicherungsangebot {

    // Null drops this optional dateTime from the XML.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar angebotGueltigBis;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar angebotVom;
    // A boxed Long so that an absent element can stay null instead of becoming 0.
    protected Long betrieb;
    protected Long id;
    // xs:byte, so the range is -128 to 127; same for the byte fields that follow.
    protected byte kosten;
    protected byte laufzeitTage;
    protected byte leistung;
    // Not optional in the schema, so it reads back as 0 when missing.
    protected byte zahlungAb;

    /**
     * Gets the value of the angebotGueltigBis property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getAngebotGueltigBis() {
        return angebotGueltigBis;
    }

    /**
     * Sets the value of the angebotGueltigBis property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setAngebotGueltigBis(XMLGregorianCalendar value) {
        this.angebotGueltigBis = value;
    }

    /**
     * Gets the value of the angebotVom property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getAngebotVom() {
        return angebotVom;
    }

    /**
     * Sets the value of the angebotVom property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setAngebotVom(XMLGregorianCalendar value) {
        this.angebotVom = value;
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
        this.betrieb = value;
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
