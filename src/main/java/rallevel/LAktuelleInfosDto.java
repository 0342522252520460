package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse f\u00fcr lAktuelleInfosDto complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="lAktuelleInfosDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="anzahlBusse" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="fahrgastZufriedenheit" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="geld" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="kontrolleure" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="teams" type="{http://rallevel/}lTeamDto" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="teilnehmer" type="{http://rallevel/}lTeilnehmerDto" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="ungeleseneNachrichten" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lAktuelleInfosDto", propOrder = {
    "anzahlBusse",
    "fahrgastZufriedenheit",
    "geld",
    "kontrolleure",
    "status",
    "teams",
    "teilnehmer",
    "ungeleseneNachrichten"
})
public class LAktuelleInfosDto {

    // Primitive short and byte fields default to 0 when their elements are missing, so absence
    // cannot be detected.
    protected short anzahlBusse;
    protected short fahrgastZufriedenheit;
    // geld is an int while the counters are shorts, so it holds values beyond 32767.
    protected int geld;
    protected short kontrolleure;
    // A byte covers -128 to 127.
    protected byte status;
    // nillable lets a list entry be sent as xsi:nil, so elements inside the list may be null.
    @XmlElement(nillable = true)
    protected List<LTeamDto> teams;
    // Same as teams: nillable entries may arrive as null items inside the list.
    @XmlElement(nillable = true)
    protected List<LTeilnehmerDto> teilnehmer;
    // The propOrder puts this last, after both lists, so it must stay last in the XML sequence.
    protected short ungeleseneNachrichten;

    /**
     * Ruft den Wert der anzahlBusse-Eigenschaft ab.
     * 
     */
    public short getAnzahlBusse() {
        return anzahlBusse;
    }

    /**
     * Legt den Wert der anzahlBusse-Eigenschaft fest.
     * 
     */
    public void setAnzahlBusse(short value) {
        this.anzahlBusse = value;
    }

    /**
     * Ruft den Wert der fahrgastZufriedenheit-Eigenschaft ab.
     * 
     */
    public short getFahrgastZufriedenheit() {
        return fahrgastZufriedenheit;
    }

    /**
     * Legt den Wert der fahrgastZufriedenheit-Eigenschaft fest.
     * 
     */
    public void setFahrgastZufriedenheit(short value) {
        this.fahrgastZufriedenheit = value;
    }

    /**
     * Ruft den Wert der geld-Eigenschaft ab.
     * 
     */
    public int getGeld() {
        return geld;
    }

    /**
     * Legt den Wert der geld-Eigenschaft fest.
     * 
     */
    public void setGeld(int value) {
        this.geld = value;
    }

    /**
     * Ruft den Wert der kontrolleure-Eigenschaft ab.
     * 
     */
    public short getKontrolleure() {
        return kontrolleure;
    }

    /**
     * Legt den Wert der kontrolleure-Eigenschaft fest.
     * 
     */
    public void setKontrolleure(short value) {
        this.kontrolleure = value;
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
     * Gets the value of the teams property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the teams property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTeams().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LTeamDto }
     * 
     * 
     */
    public List<LTeamDto> getTeams() {
        // The list is created on first access, so this getter never returns null even when no
        // teams element was received. It returns the live list, which is why there is no setter.
        if (teams == null) {
            teams = new ArrayList<LTeamDto>();
        }
        return this.teams;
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
     * {@link LTeilnehmerDto }
     * 
     * 
     */
    public List<LTeilnehmerDto> getTeilnehmer() {
        // Created lazily like teams, so callers get an empty list rather than null. Adding to the
        // returned list changes this object directly.
        if (teilnehmer == null) {
            teilnehmer = new ArrayList<LTeilnehmerDto>();
        }
        return this.teilnehmer;
    }

    /**
     * Ruft den Wert der ungeleseneNachrichten-Eigenschaft ab.
     * 
     */
    public short getUngeleseneNachrichten() {
        return ungeleseneNachrichten;
    }

    /**
     * Legt den Wert der ungeleseneNachrichten-Eigenschaft fest.
     * 
     */
    public void setUngeleseneNachrichten(short value) {
        this.ungeleseneNachrichten = value;
    }

}
