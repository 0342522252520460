package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für fortbildungen complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="fortbildungen">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="blinkerErkennen" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="blinkerReparieren" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="disposition" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="elektronikErkennen" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="elektronikReparieren" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="finanzen" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="heizungErkennen" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="heizungReparieren" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="keilriemenwechsel" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="lichterErkennen" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="lichterReparieren" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="motorErkennen" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="motorReparieren" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="oelwechsel" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="personalverwaltung" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="reifenwechsel" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="scheibenwischerErkennen" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="scheibenwischerReparieren" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="tuerErkennen" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="tuerReparieren" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fortbildungen", propOrder = {
    "blinkerErkennen",
    "blinkerReparieren",
    "disposition",
    "elektronikErkennen",
    "elektronikReparieren",
    "finanzen",
    "heizungErkennen",
    "heizungReparieren",
    "id",
    "keilriemenwechsel",
    "lichterErkennen",
    "lichterReparieren",
    "motorErkennen",
    "motorReparieren",
    "oelwechsel",
    "personalverwaltung",
    "reifenwechsel",
    "scheibenwischerErkennen",
    "scheibenwischerReparieren",
    "tuerErkennen",
    "tuerReparieren"
})
public class Fortbildungen {

    // Each field is bound directly by JAXB because the class uses field access, so a field's name
    // must match its element name in the schema. Renaming a field changes the XML element unless
    // it also gets an @XmlElement name.
    protected byte blinkerErkennen;
    protected byte blinkerReparieren;
    protected byte disposition;
    protected byte elektronikErkennen;
    protected byte elektronikReparieren;
    protected byte finanzen;
    protected byte heizungErkennen;
    protected byte heizungReparieren;
    // This is the only field here that is a Long object. The schema marks id as minOccurs 0, so
    // null means the element was absent, and the element is left out when marshalling.
    protected Long id;
    protected byte keilriemenwechsel;
    protected byte lichterErkennen;
    protected byte lichterReparieren;
    protected byte motorErkennen;
    protected byte motorReparieren;
    protected byte oelwechsel;
    protected byte personalverwaltung;
    protected byte reifenwechsel;
    protected byte scheibenwischerErkennen;
    protected byte scheibenwischerReparieren;
    protected byte tuerErkennen;
    protected byte tuerReparieren;

    /**
     * Ruft den Wert der blinkerErkennen-Eigenschaft ab.
     *
     */
    public byte getBlinkerErkennen() {
        // Returns 0 when the element was absent, because primitive fields default to zero.
        return blinkerErkennen;
    }

    /**
     * Legt den Wert der blinkerErkennen-Eigenschaft fest.
     *
     */
    public void setBlinkerErkennen(byte value) {
        this.blinkerErkennen = value;
    }

    /**
     * Ruft den Wert der blinkerReparieren-Eigenschaft ab.
     *
     */
    public byte getBlinkerReparieren() {
        return blinkerReparieren;
    }

    /**
     * Legt den Wert der blinkerReparieren-Eigenschaft fest.
     *
     */
    public void setBlinkerReparieren(byte value) {
        this.blinkerReparieren = value;
    }

    /**
     * Ruft den Wert der disposition-Eigenschaft ab.
     *
     */
    public byte getDisposition() {
        return disposition;
    }

    /**
     * Legt den Wert der disposition-Eigenschaft fest.
     *
     */
    public void setDisposition(byte value) {
        this.disposition = value;
    }

    /**
     * Ruft den Wert der elektronikErkennen-Eigenschaft ab.
     *
     */
    public byte getElektronikErkennen() {
        return elektronikErkennen;
    }

    /**
     * Legt den Wert der elektronikErkennen-Eigenschaft fest.
     *
     */
    public void setElektronikErkennen(byte value) {
        this.elektronikErkennen = value;
    }

    /**
     * Ruft den Wert der elektronikReparieren-Eigenschaft ab.
     *
     */
    public byte getElektronikReparieren() {
        return elektronikReparieren;
    }

    /**
     * Legt den Wert der elektronikReparieren-Eigenschaft fest.
     *
     */
    public void setElektronikReparieren(byte value) {
        this.elektronikReparieren = value;
    }

    /**
     * Ruft den Wert der finanzen-Eigenschaft ab.
     *
     */
    public byte getFinanzen() {
        return finanzen;
    }

    /**
     * Legt den Wert der finanzen-Eigenschaft fest.
     *
     */
    public void setFinanzen(byte value) {
        this.finanzen = value;
    }

    /**
     * Ruft den Wert der heizungErkennen-Eigenschaft ab.
     *
     */
    public byte getHeizungErkennen() {
        return heizungErkennen;
    }

    /**
     * Legt den Wert der heizungErkennen-Eigenschaft fest.
     *
     */
    public void setHeizungErkennen(byte value) {
        this.heizungErkennen = value;
    }

    /**
     * Ruft den Wert der heizungReparieren-Eigenschaft ab.
     *
     */
    public byte getHeizungReparieren() {
        return heizungReparieren;
    }

    /**
     * Legt den Wert der heizungReparieren-Eigenschaft fest.
     *
     */
    public void setHeizungReparieren(byte value) {
        this.heizungReparieren = value;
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
        // May return null when no id was sent, so callers that unbox it to long must check for
        // null first.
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
        // Passing null makes the marshaller leave out the id element.
        this.id = value;
    }

    /**
     * Ruft den Wert der keilriemenwechsel-Eigenschaft ab.
     *
     */
    public byte getKeilriemenwechsel() {
        return keilriemenwechsel;
    }

    /**
     * Legt den Wert der keilriemenwechsel-Eigenschaft fest.
     *
     */
    public void setKeilriemenwechsel(byte value) {
        this.keilriemenwechsel = value;
    }

    /**
     * Ruft den Wert der lichterErkennen-Eigenschaft ab.
     *
     */
    public byte getLichterErkennen() {
        return lichterErkennen;
    }

    /**
     * Legt den Wert der lichterErkennen-Eigenschaft fest.
     *
     */
    public void setLichterErkennen(byte value) {
        this.lichterErkennen = value;
    }

    /**
     * Ruft den Wert der lichterReparieren-Eigenschaft ab.
     *
     */
    public byte getLichterReparieren() {
        return lichterReparieren;
    }

    /**
     * Legt den Wert der lichterReparieren-Eigenschaft fest.
     *
     */
    public void setLichterReparieren(byte value) {
        this.lichterReparieren = value;
    }

    /**
     * Ruft den Wert der motorErkennen-Eigenschaft ab.
     *
     */
    public byte getMotorErkennen() {
        return motorErkennen;
    }

    /**
     * Legt den Wert der motorErkennen-Eigenschaft fest.
     *
     */
    public void setMotorErkennen(byte value) {
        this.motorErkennen = value;
    }

    /**
     * Ruft den Wert der motorReparieren-Eigenschaft ab.
     *
     */
    public byte getMotorReparieren() {
        return motorReparieren;
    }

    /**
     * Legt den Wert der motorReparieren-Eigenschaft fest.
     *
     */
    public void setMotorReparieren(byte value) {
        this.motorReparieren = value;
    }

    /**
     * Ruft den Wert der oelwechsel-Eigenschaft ab.
     *
     */
    public byte getOelwechsel() {
        return oelwechsel;
    }

    /**
     * Legt den Wert der oelwechsel-Eigenschaft fest.
     *
     */
    public void setOelwechsel(byte value) {
        this.oelwechsel = value;
    }

    /**
     * Ruft den Wert der personalverwaltung-Eigenschaft ab.
     *
     */
    public byte getPersonalverwaltung() {
        return personalverwaltung;
    }

    /**
     * Legt den Wert der personalverwaltung-Eigenschaft fest.
     *
     */
    public void setPersonalverwaltung(byte value) {
        this.personalverwaltung = value;
    }

    /**
     * Ruft den Wert der reifenwechsel-Eigenschaft ab.
     *
     */
    public byte getReifenwechsel() {
        return reifenwechsel;
    }

    /**
     * Legt den Wert der reifenwechsel-Eigenschaft fest.
     *
     */
    public void setReifenwechsel(byte value) {
        this.reifenwechsel = value;
    }

    /**
     * Ruft den Wert der scheibenwischerErkennen-Eigenschaft ab.
     *
     */
    public byte getScheibenwischerErkennen() {
        return scheibenwischerErkennen;
    }

    /**
     * Legt den Wert der scheibenwischerErkennen-Eigenschaft fest.
     *
     */
    public void setScheibenwischerErkennen(byte value) {
        this.scheibenwischerErkennen = value;
    }

    /**
     * Ruft den Wert der scheibenwischerReparieren-Eigenschaft ab.
     *
     */
    public byte getScheibenwischerReparieren() {
        return scheibenwischerReparieren;
    }

    /**
     * Legt den Wert der scheibenwischerReparieren-Eigenschaft fest.
     *
     */
    public void setScheibenwischerReparieren(byte value) {
        this.scheibenwischerReparieren = value;
    }

    /**
     * Ruft den Wert der tuerErkennen-Eigenschaft ab.
     *
     */
    public byte getTuerErkennen() {
        return tuerErkennen;
    }

    /**
     * Legt den Wert der tuerErkennen-Eigenschaft fest.
     *
     */
    public void setTuerErkennen(byte value) {
        this.tuerErkennen = value;
    }

    /**
     * Ruft den Wert der tuerReparieren-Eigenschaft ab.
     *
     */
    public byte getTuerReparieren() {
        return tuerReparieren;
    }

    /**
     * Legt den Wert der tuerReparieren-Eigenschaft fest.
     *
     */
    public void setTuerReparieren(byte value) {
        this.tuerReparieren = value;
    }

}
