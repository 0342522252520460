package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order follows propOrder; changing the list changes the marshalled XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "betriebAntragDto", propOrder = {
    "angenommen",
    "anzahlFortbildungen",
    "fortbildungDisposition",
    "fortbildungFinanzen",
    "fortbildungPersonal",
    "genugGeld",
    "id",
    "kosten",
    "lokalerBetrieb",
    "rangErreicht",
    "teilnehmer",
    "zeit"
})
public class BetriebAntragDto {

    // With nillable set, a null entry in the list is written as an xsi:nil element instead of
    // being dropped.
    @XmlElement(nillable = true)
    protected List<String> angenommen;
    // A short holds at most 32767.
    protected short anzahlFortbildungen;
    protected boolean fortbildungDisposition;
    protected boolean fortbildungFinanzen;
    protected boolean fortbildungPersonal;
    // Nillable, so null entries in the list survive a round trip through XML.
    @XmlElement(nillable = true)
    protected List<String> genugGeld;
    // Primitive long, so an unset id is sent as 0.
    protected long id;
    // An int, so kosten is limited to about 2.1 billion and overflows silently past that.
    protected int kosten;
    protected boolean lokalerBetrieb;
    // Nillable, so null entries in the list survive a round trip through XML.
    @XmlElement(nillable = true)
    protected List<String> rangErreicht;
    // Nillable, so null entries in the list survive a round trip through XML.
    @XmlElement(nillable = true)
    protected List<String> teilnehmer;
    // A primitive long that defaults to 0; the units are not defined by this class.
    protected long zeit;

    /**
     * Gets the value of the angenommen property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the angenommen property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAngenommen().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getAngenommen() {
        // Created on first access, so the getter never returns null; the list may be empty.
        if (angenommen == null) {
            angenommen = new ArrayList<String>();
        }
        return this.angenommen;
    }

    /**
     * Ruft den Wert der anzahlFortbildungen-Eigenschaft ab.
     * 
     */
    public short getAnzahlFortbildungen() {
        return anzahlFortbildungen;
    }

    /**
     * Legt den Wert der anzahlFortbildungen-Eigenschaft fest.
     * 
     */
    public void setAnzahlFortbildungen(short value) {
        // A value cast down from int wraps around; for example, 40000 becomes -25536.
        this.anzahlFortbildungen = value;
    }

    /**
     * Ruft den Wert der fortbildungDisposition-Eigenschaft ab.
     * 
     */
    public boolean isFortbildungDisposition() {
        return fortbildungDisposition;
    }

    /**
     * Legt den Wert der fortbildungDisposition-Eigenschaft fest.
     * 
     */
    public void setFortbildungDisposition(boolean value) {
        this.fortbildungDisposition = value;
    }

    /**
     * Ruft den Wert der fortbildungFinanzen-Eigenschaft ab.
     * 
     */
    public boolean isFortbildungFinanzen() {
        return fortbildungFinanzen;
    }

    /**
     * Legt den Wert der fortbildungFinanzen-Eigenschaft fest.
     * 
     */
    public void setFortbildungFinanzen(boolean value) {
        this.fortbildungFinanzen = value;
    }

    /**
     * Ruft den Wert der fortbildungPersonal-Eigenschaft ab.
     * 
     */
    public boolean isFortbildungPersonal() {
        return fortbildungPersonal;
    }

    /**
     * Legt den Wert der fortbildungPersonal-Eigenschaft fest.
     * 
     */
    public void setFortbildungPersonal(boolean value) {
        this.fortbildungPersonal = value;
    }

    /**
     * Gets the value of the genugGeld property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the genugGeld property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGenugGeld().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getGenugGeld() {
        // Created on first access, so the getter never returns null.
        if (genugGeld == null) {
            genugGeld = new ArrayList<String>();
        }
        return this.genugGeld;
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
     * Ruft den Wert der kosten-Eigenschaft ab.
     * 
     */
    public int getKosten() {
        return kosten;
    }

    /**
     * Legt den Wert der kosten-Eigenschaft fest.
     * 
     */
    public void setKosten(int value) {
        // No validation is done; negative values are accepted.
        this.kosten = value;
    }

    /**
     * Ruft den Wert der lokalerBetrieb-Eigenschaft ab.
     * 
     */
    public boolean isLokalerBetrieb() {
        return lokalerBetrieb;
    }

    /**
     * Legt den Wert der lokalerBetrieb-Eigenschaft fest.
     * 
     */
    public void setLokalerBetrieb(boolean value) {
        this.lokalerBetrieb = value;
    }

    /**
     * Gets the value of the rangErreicht property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rangErreicht property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRangErreicht().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getRangErreicht() {
        // Created on first access, so the getter never returns null.
        if (rangErreicht == null) {
            rangErreicht = new ArrayList<String>();
        }
        return this.rangErreicht;
    }

    /**
     * Gets the value of the teilnehmer property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the teilnehmer property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTeilnehmer().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getTeilnehmer() {
        // Created on first access, so the getter never returns null.
        if (teilnehmer == null) {
            teilnehmer = new ArrayList<String>();
        }
        return this.teilnehmer;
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
        this.zeit = value;
    }

}
