package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für karteMitarbeiterStatistik complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "karteMitarbeiterStatistik", propOrder = {
    "abgebrocheneFahrten",
    "abgeschlosseneFahrten",
    "angenommeneFahrten",
    "kartenname",
    "letzteFahrt",
    "puenktlichkeit",
    "umsatzFuerDenBetrieb",
    "unfaelle",
    "verletzteFussgaenger"
})
public class KarteMitarbeiterStatistik {

    // All counters are primitive ints, so any missing element reads as 0 and cannot be told apart
    // from a real 0.
    protected int abgebrocheneFahrten;
    protected int abgeschlosseneFahrten;
    protected int angenommeneFahrten;
    protected String kartenname;
    // This is a primitive long, so a missing value reads as 0.
    protected long letzteFahrt;
    // This is a float, so an absent value reads as 0.0. No range is enforced here.
    protected float puenktlichkeit;
    // This is an int, limited to about plus or minus 2.1 billion, with no overflow check in this
    // class.
    protected int umsatzFuerDenBetrieb;
    protected int unfaelle;
    protected int verletzteFussgaenger;

    /**
     * Ruft den Wert der abgebrocheneFahrten-Eigenschaft ab.
     * 
     */
    public int getAbgebrocheneFahrten() {
        // This returns 0 if the element was absent.
        return abgebrocheneFahrten;
    }

    /**
     * Legt den Wert der abgebrocheneFahrten-Eigenschaft fest.
     * 
     */
    public void setAbgebrocheneFahrten(int value) {
        this.abgebrocheneFahrten = value;
    }

    /**
     * Ruft den Wert der abgeschlosseneFahrten-Eigenschaft ab.
     * 
     */
    public int getAbgeschlosseneFahrten() {
        return abgeschlosseneFahrten;
    }

    /**
     * Legt den Wert der abgeschlosseneFahrten-Eigenschaft fest.
     * 
     */
    public void setAbgeschlosseneFahrten(int value) {
        this.abgeschlosseneFahrten = value;
    }

    /**
     * Ruft den Wert der angenommeneFahrten-Eigenschaft ab.
     * 
     */
    public int getAngenommeneFahrten() {
        return angenommeneFahrten;
    }

    /**
     * Legt den Wert der angenommeneFahrten-Eigenschaft fest.
     * 
     */
    public void setAngenommeneFahrten(int value) {
        this.angenommeneFahrten = value;
    }

    /**
     * Ruft den Wert der kartenname-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKartenname() {
        // This may return null when the element was absent.
        return kartenname;
    }

    /**
     * Legt den Wert der kartenname-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKartenname(String value) {
        this.kartenname = value;
    }

    /**
     * Ruft den Wert der letzteFahrt-Eigenschaft ab.
     * 
     */
    public long getLetzteFahrt() {
        return letzteFahrt;
    }

    /**
     * Legt den Wert der letzteFahrt-Eigenschaft fest.
     * 
     */
    public void setLetzteFahrt(long value) {
        this.letzteFahrt = value;
    }

    /**
     * Ruft den Wert der puenktlichkeit-Eigenschaft ab.
     * 
     */
    public float getPuenktlichkeit() {
        // This returns 0.0 when nothing was set.
        return puenktlichkeit;
    }

    /**
     * Legt den Wert der puenktlichkeit-Eigenschaft fest.
     * 
     */
    public void setPuenktlichkeit(float value) {
        this.puenktlichkeit = value;
    }

    /**
     * Ruft den Wert der umsatzFuerDenBetrieb-Eigenschaft ab.
     * 
     */
    public int getUmsatzFuerDenBetrieb() {
        return umsatzFuerDenBetrieb;
    }

    /**
     * Legt den Wert der umsatzFuerDenBetrieb-Eigenschaft fest.
     * 
     */
    public void setUmsatzFuerDenBetrieb(int value) {
        this.umsatzFuerDenBetrieb = value;
    }

    /**
     * Ruft den Wert der unfaelle-Eigenschaft ab.
     * 
     */
    public int getUnfaelle() {
        return unfaelle;
    }

    /**
     * Legt den Wert der unfaelle-Eigenschaft fest.
     * 
     */
    public void setUnfaelle(int value) {
        this.unfaelle = value;
    }

    /**
     * Ruft den Wert der verletzteFussgaenger-Eigenschaft ab.
     * 
     */
    public int getVerletzteFussgaenger() {
        return verletzteFussgaenger;
    }

    /**
     * Legt den Wert der verletzteFussgaenger-Eigenschaft fest.
     * 
     */
    public void setVerletzteFussgaenger(int value) {
        this.verletzteFussgaenger = value;
    }

}
