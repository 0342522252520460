package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für steuererklaerungDto complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "steuererklaerungDto", propOrder = {
    "ausgaben",
    "eingereichtVon",
    "id",
    "jahr",
    "monat",
    "status",
    "umsatz",
    "versteuerterUmsatz"
})
public class SteuererklaerungDto {

    protected int ausgaben;
    // null when the element is absent.
    protected String eingereichtVon;
    // A primitive long, so it defaults to 0.
    protected long id;
    // short holds a year up to 32767.
    protected short jahr;
    // A byte; the code applies no range check, so any value from -128 to 127 is accepted.
    protected byte monat;
    // A byte; the meaning of each value is not defined here, and an absent status reads as 0.
    protected byte status;
    protected int umsatz;
    // Carried as its own int, independent of umsatz; nothing here keeps the two consistent.
    protected int versteuerterUmsatz;

    /**
     * Ruft den Wert der ausgaben-Eigenschaft ab.
     * 
     */
    public int getAusgaben() {
        return ausgaben;
    }

    /**
     * Legt den Wert der ausgaben-Eigenschaft fest.
     * 
     */
    public void setAusgaben(int value) {
        this.ausgaben = value;
    }

    /**
     * Ruft den Wert der eingereichtVon-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEingereichtVon() {
        return eingereichtVon;
    }

    /**
     * Legt den Wert der eingereichtVon-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEingereichtVon(String value) {
        this.eingereichtVon = value;
    }

    /**
     * Ruft den Wert der id-Eigenschaft ab.
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * Legt den Wert der id-Eigenschaft fest.
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Ruft den Wert der jahr-Eigenschaft ab.
     * 
     */
    public short getJahr() {
        return jahr;
    }

    /**
     * Legt den Wert der jahr-Eigenschaft fest.
     * 
     */
    public void setJahr(short value) {
        this.jahr = value;
    }

    /**
     * Ruft den Wert der monat-Eigenschaft ab.
     * 
     */
    public byte getMonat() {
        return monat;
    }

    /**
     * Legt den Wert der monat-Eigenschaft fest.
     * 
     */
    public void setMonat(byte value) {
        this.monat = value;
    }

    /**
     * Ruft den Wert der status-Eigenschaft ab.
     * 
     */
    public byte getStatus() {
        return status;
    }

    /**
     * Legt den Wert der status-Eigenschaft fest.
     * 
     */
    public void setStatus(byte value) {
        this.status = value;
    }

    /**
     * Ruft den Wert der umsatz-Eigenschaft ab.
     * 
     */
    public int getUmsatz() {
        return umsatz;
    }

    /**
     * Legt den Wert der umsatz-Eigenschaft fest.
     * 
     */
    public void setUmsatz(int value) {
        this.umsatz = value;
    }

    /**
     * Ruft den Wert der versteuerterUmsatz-Eigenschaft ab.
     * 
     */
    public int getVersteuerterUmsatz() {
        return versteuerterUmsatz;
    }

    /**
     * Legt den Wert der versteuerterUmsatz-Eigenschaft fest.
     * 
     */
    public void setVersteuerterUmsatz(int value) {
        this.versteuerterUmsatz = value;
    }

}
