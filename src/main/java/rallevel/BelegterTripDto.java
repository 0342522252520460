package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Element order follows propOrder; adding a field requires a matching propOrder entry.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "belegterTripDto", propOrder = {
    "abgesagt",
    "abgeschlossen",
    "bestraft",
    "betrieb",
    "bonus",
    "bus",
    "datum",
    "datumString",
    "disponent",
    "event",
    "gestartet",
    "id",
    "karte",
    "omsiTrip",
    "schichtplan",
    "spieler",
    "spontan",
    "zeit"
})
public class BelegterTripDto {

    // Primitive booleans default to false and are always marshalled, so absent and false cannot be
    // told apart.
    protected boolean abgesagt;
    protected boolean abgeschlossen;
    protected boolean bestraft;
    protected String betrieb;
    // byte holds only -128 to 127, so a larger bonus value cannot be stored here.
    protected byte bonus;
    protected MBusDto bus;
    // The datum field maps to xs:dateTime; datumString is a separate, independent string that is
    // not derived from it.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar datum;
    protected String datumString;
    protected String disponent;
    protected boolean event;
    protected boolean gestartet;
    // Boxed Long, so id can be null, for example before it has been assigned.
    protected Long id;
    protected String karte;
    // Nested DTOs are held by reference, not copied.
    protected OmsiTripDto omsiTrip;
    protected boolean schichtplan;
    protected String spieler;
    protected boolean spontan;
    // Maps to xs:dateTime like datum; the two fields are set independently.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar zeit;

    /**
     * Ruft den Wert der abgesagt-Eigenschaft ab.
     * 
     */
    public boolean isAbgesagt() {
        // Plain accessor; every getter and setter in this class only reads or assigns its field,
        // with no checks.
        return abgesagt;
    }

    /**
     * Legt den Wert der abgesagt-Eigenschaft fest.
     * 
     */
    public void setAbgesagt(boolean value) {
        this.abgesagt = value;
    }

    /**
     * Ruft den Wert der abgeschlossen-Eigenschaft ab.
     * 
     */
    public boolean isAbgeschlossen() {
        return abgeschlossen;
    }

    /**
     * Legt den Wert der abgeschlossen-Eigenschaft fest.
     * 
     */
    public void setAbgeschlossen(boolean value) {
        this.abgeschlossen = value;
    }

    /**
     * Ruft den Wert der bestraft-Eigenschaft ab.
     * 
     */
    public boolean isBestraft() {
        return bestraft;
    }

    /**
     * Legt den Wert der bestraft-Eigenschaft fest.
     * 
     */
    public void setBestraft(boolean value) {
        this.bestraft = value;
    }

    /**
     * Ruft den Wert der betrieb-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBetrieb() {
        return betrieb;
    }

    /**
     * Legt den Wert der betrieb-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBetrieb(String value) {
        this.betrieb = value;
    }

    /**
     * Ruft den Wert der bonus-Eigenschaft ab.
     * 
     */
    public byte getBonus() {
        return bonus;
    }

    /**
     * Legt den Wert der bonus-Eigenschaft fest.
     * 
     */
    public void setBonus(byte value) {
        // A value cast down from int wraps around; for example, 200 becomes -56.
        this.bonus = value;
    }

    /**
     * Ruft den Wert der bus-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link MBusDto }
     *     
     */
    public MBusDto getBus() {
        return bus;
    }

    /**
     * Legt den Wert der bus-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link MBusDto }
     *     
     */
    public void setBus(MBusDto value) {
        this.bus = value;
    }

    /**
     * Ruft den Wert der datum-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDatum() {
        return datum;
    }

    /**
     * Legt den Wert der datum-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDatum(XMLGregorianCalendar value) {
        // Stores the same calendar instance, so later changes through the caller's reference also
        // show up here.
        this.datum = value;
    }

    /**
     * Ruft den Wert der datumString-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDatumString() {
        return datumString;
    }

    /**
     * Legt den Wert der datumString-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDatumString(String value) {
        this.datumString = value;
    }

    /**
     * Ruft den Wert der disponent-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisponent() {
        return disponent;
    }

    /**
     * Legt den Wert der disponent-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisponent(String value) {
        this.disponent = value;
    }

    /**
     * Ruft den Wert der event-Eigenschaft ab.
     * 
     */
    public boolean isEvent() {
        return event;
    }

    /**
     * Legt den Wert der event-Eigenschaft fest.
     * 
     */
    public void setEvent(boolean value) {
        this.event = value;
    }

    /**
     * Ruft den Wert der gestartet-Eigenschaft ab.
     * 
     */
    public boolean isGestartet() {
        return gestartet;
    }

    /**
     * Legt den Wert der gestartet-Eigenschaft fest.
     * 
     */
    public void setGestartet(boolean value) {
        this.gestartet = value;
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
     * Ruft den Wert der omsiTrip-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link OmsiTripDto }
     *     
     */
    public OmsiTripDto getOmsiTrip() {
        return omsiTrip;
    }

    /**
     * Legt den Wert der omsiTrip-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link OmsiTripDto }
     *     
     */
    public void setOmsiTrip(OmsiTripDto value) {
        this.omsiTrip = value;
    }

    /**
     * Ruft den Wert der schichtplan-Eigenschaft ab.
     * 
     */
    public boolean isSchichtplan() {
        return schichtplan;
    }

    /**
     * Legt den Wert der schichtplan-Eigenschaft fest.
     * 
     */
    public void setSchichtplan(boolean value) {
        this.schichtplan = value;
    }

    /**
     * Ruft den Wert der spieler-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSpieler() {
        return spieler;
    }

    /**
     * Legt den Wert der spieler-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSpieler(String value) {
        this.spieler = value;
    }

    /**
     * Ruft den Wert der spontan-Eigenschaft ab.
     * 
     */
    public boolean isSpontan() {
        return spontan;
    }

    /**
     * Legt den Wert der spontan-Eigenschaft fest.
     * 
     */
    public void setSpontan(boolean value) {
        this.spontan = value;
    }

    /**
     * Ruft den Wert der zeit-Eigenschaft ab.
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
     * Legt den Wert der zeit-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setZeit(XMLGregorianCalendar value) {
        // Stores the same calendar instance without copying it.
        this.zeit = value;
    }

}
