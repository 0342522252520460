package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für statistikDto complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "statistikDto", propOrder = {
    "abgeschlosseneFahrten",
    "aktivitaet",
    "ausgaben",
    "betriebsbewertung",
    "fahrgastzufriedenheit",
    "kontostand",
    "puenktlichkeit",
    "schichtausfaelle",
    "umsatz"
})
public class StatistikDto {

    // nillable lets individual entries be sent as xsi:nil, so the list can contain null Integers;
    // unboxing them without a check throws NullPointerException.
    @XmlElement(nillable = true)
    protected List<Integer> abgeschlosseneFahrten;
    // short holds -32768 to 32767; a missing element reads as 0.
    protected short aktivitaet;
    // Same nillable rule as abgeschlosseneFahrten; null entries are possible.
    @XmlElement(nillable = true)
    protected List<Integer> ausgaben;
    // A float, the only fractional value in this class; 0.0 when absent.
    protected float betriebsbewertung;
    protected short fahrgastzufriedenheit;
    // Same nillable rule; kontostand may hold null entries.
    @XmlElement(nillable = true)
    protected List<Integer> kontostand;
    // puenktlichkeit and schichtausfaelle are bytes, limited to -128 to 127, and default to 0.
    protected byte puenktlichkeit;
    protected byte schichtausfaelle;
    // Same nillable rule; umsatz may hold null entries.
    @XmlElement(nillable = true)
    protected List<Integer> umsatz;

    /**
     * Gets the value of the abgeschlosseneFahrten property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the abgeschlosseneFahrten property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAbgeschlosseneFahrten().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getAbgeschlosseneFahrten() {
        // Created lazily, so an absent element and an untouched object both give an empty list.
        if (abgeschlosseneFahrten == null) {
            abgeschlosseneFahrten = new ArrayList<Integer>();
        }
        // The live list is returned; changes show up in the marshalled object.
        return this.abgeschlosseneFahrten;
    }

    /**
     * Ruft den Wert der aktivitaet-Eigenschaft ab.
     * 
     */
    public short getAktivitaet() {
        return aktivitaet;
    }

    /**
     * Legt den Wert der aktivitaet-Eigenschaft fest.
     * 
     */
    public void setAktivitaet(short value) {
        this.aktivitaet = value;
    }

    /**
     * Gets the value of the ausgaben property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ausgaben property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAusgaben().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getAusgaben() {
        // Lazy creation, as for abgeschlosseneFahrten; never returns null.
        if (ausgaben == null) {
            ausgaben = new ArrayList<Integer>();
        }
        return this.ausgaben;
    }

    /**
     * Ruft den Wert der betriebsbewertung-Eigenschaft ab.
     * 
     */
    public float getBetriebsbewertung() {
        return betriebsbewertung;
    }

    /**
     * Legt den Wert der betriebsbewertung-Eigenschaft fest.
     * 
     */
    public void setBetriebsbewertung(float value) {
        this.betriebsbewertung = value;
    }

    /**
     * Ruft den Wert der fahrgastzufriedenheit-Eigenschaft ab.
     * 
     */
    public short getFahrgastzufriedenheit() {
        return fahrgastzufriedenheit;
    }

    /**
     * Legt den Wert der fahrgastzufriedenheit-Eigenschaft fest.
     * 
     */
    public void setFahrgastzufriedenheit(short value) {
        this.fahrgastzufriedenheit = value;
    }

    /**
     * Gets the value of the kontostand property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the kontostand property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getKontostand().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getKontostand() {
        // Lazy creation; never returns null.
        if (kontostand == null) {
            kontostand = new ArrayList<Integer>();
        }
        return this.kontostand;
    }

    /**
     * Ruft den Wert der puenktlichkeit-Eigenschaft ab.
     * 
     */
    public byte getPuenktlichkeit() {
        return puenktlichkeit;
    }

    /**
     * Legt den Wert der puenktlichkeit-Eigenschaft fest.
     * 
     */
    public void setPuenktlichkeit(byte value) {
        this.puenktlichkeit = value;
    }

    /**
     * Ruft den Wert der schichtausfaelle-Eigenschaft ab.
     * 
     */
    public byte getSchichtausfaelle() {
        return schichtausfaelle;
    }

    /**
     * Legt den Wert der schichtausfaelle-Eigenschaft fest.
     * 
     */
    public void setSchichtausfaelle(byte value) {
        this.schichtausfaelle = value;
    }

    /**
     * Gets the value of the umsatz property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the umsatz property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUmsatz().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getUmsatz() {
        // Lazy creation; never returns null.
        if (umsatz == null) {
            umsatz = new ArrayList<Integer>();
        }
        return this.umsatz;
    }

}
