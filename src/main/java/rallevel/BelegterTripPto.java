package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A flat counterpart of BelegterTripDto: datum is a String, zeit is a long, and omsiTrip and
 * omsiKarte are Strings instead of objects.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "belegterTripPto", propOrder = {
    "abgesagt",
    "abgeschlossen",
    "bestraft",
    "betrieb",
    "bonus",
    "datum",
    "disponent",
    "fahrer",
    "gestartet",
    "id",
    "omsiKarte",
    "omsiTrip",
    "spontan",
    "vertretung",
    "zeit"
})
public class BelegterTripPto {

    // Primitive booleans are always sent, with false as the default.
    protected boolean abgesagt;
    protected boolean abgeschlossen;
    protected boolean bestraft;
    protected String betrieb;
    // Limited to -128 to 127, the same as in BelegterTripDto.
    protected byte bonus;
    // A plain string; no date format is checked here.
    protected String datum;
    protected String disponent;
    protected String fahrer;
    protected boolean gestartet;
    // Boxed Long, so id may be null.
    protected Long id;
    protected String omsiKarte;
    // A String here, whereas BelegterTripDto holds an OmsiTripDto.
    protected String omsiTrip;
    protected boolean spontan;
    // This field has no counterpart in BelegterTripDto.
    protected boolean vertretung;
    // A primitive long, so it defaults to 0 when unset; the units are not defined by this class.
    protected long zeit;

    /**
     * Ruft den Wert der abgesagt-Eigenschaft ab.
     * 
     */
    public boolean isAbgesagt() {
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
     * Ruft den Wert der datum-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDatum() {
        return datum;
    }

    /**
     * Legt den Wert der datum-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDatum(String value) {
        this.datum = value;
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
     * Ruft den Wert der fahrer-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFahrer() {
        return fahrer;
    }

    /**
     * Legt den Wert der fahrer-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFahrer(String value) {
        this.fahrer = value;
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
     * Ruft den Wert der omsiKarte-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOmsiKarte() {
        return omsiKarte;
    }

    /**
     * Legt den Wert der omsiKarte-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOmsiKarte(String value) {
        this.omsiKarte = value;
    }

    /**
     * Ruft den Wert der omsiTrip-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOmsiTrip() {
        return omsiTrip;
    }

    /**
     * Legt den Wert der omsiTrip-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOmsiTrip(String value) {
        this.omsiTrip = value;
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
     * Ruft den Wert der vertretung-Eigenschaft ab.
     * 
     */
    public boolean isVertretung() {
        return vertretung;
    }

    /**
     * Legt den Wert der vertretung-Eigenschaft fest.
     * 
     */
    public void setVertretung(boolean value) {
        this.vertretung = value;
    }

    /**
     * Ruft den Wert der zeit-Eigenschaft ab.
     * 
     */
    public long getZeit() {
        return zeit;
    }

    /**
     * Legt den Wert der zeit-Eigenschaft fest.
     * 
     */
    public void setZeit(long value) {
        // No range check is done; any long value is accepted.
        this.zeit = value;
    }

}
