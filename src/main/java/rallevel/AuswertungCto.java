package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für auswertungCto complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="auswertungCto"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="abgeschlossen" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="account" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="betrieb" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="bus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="einnahmen" type="{http://www.w3.org/2001/XMLSchema}float"/&gt;
 *         &lt;element name="fahrerflucht" type="{http://www.w3.org/2001/XMLSchema}byte"/&gt;
 *         &lt;element name="fahrgastkomfort" type="{http://www.w3.org/2001/XMLSchema}float"/&gt;
 *         &lt;element name="fahrscheinverkauf" type="{http://www.w3.org/2001/XMLSchema}float"/&gt;
 *         &lt;element name="gefahreneStrecke" type="{http://www.w3.org/2001/XMLSchema}float"/&gt;
 *         &lt;element name="haltestellen" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="haltestellenPuenktlich" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="haltestellenVerfrueht" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="haltestellenVerspaetet" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="karte" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="kollision" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="spielmodus" type="{http://www.w3.org/2001/XMLSchema}byte"/&gt;
 *         &lt;element name="unfaelle" type="{http://www.w3.org/2001/XMLSchema}byte"/&gt;
 *         &lt;element name="verkaufteTickets" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="verletzteFussgaenger" type="{http://www.w3.org/2001/XMLSchema}byte"/&gt;
 *         &lt;element name="zeitAbgeschlossen" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="zeitStart" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "auswertungCto", propOrder = {
    "abgeschlossen",
    "account",
    "betrieb",
    "bus",
    "einnahmen",
    "fahrerflucht",
    "fahrgastkomfort",
    "fahrscheinverkauf",
    "gefahreneStrecke",
    "haltestellen",
    "haltestellenPuenktlich",
    "haltestellenVerfrueht",
    "haltestellenVerspaetet",
    "id",
    "karte",
    "kollision",
    "spielmodus",
    "unfaelle",
    "verkaufteTickets",
    "verletzteFussgaenger",
    "zeitAbgeschlossen",
    "zeitStart"
})
public class AuswertungCto {

    // Fields are bound directly; propOrder must name each of these 22 fields exactly, or JAXB
    // rejects the class.
    protected boolean abgeschlossen;
    // account and betrieb are int here but long in AuswertungDto, so a copy from that class needs
    // a narrowing cast, which may truncate.
    protected int account;
    protected int betrieb;
    protected String bus;
    protected float einnahmen;
    // The counters fahrerflucht, unfaelle and verletzteFussgaenger are bytes, so they hold at most
    // 127; AuswertungDto uses int for them.
    protected byte fahrerflucht;
    protected float fahrgastkomfort;
    protected float fahrscheinverkauf;
    protected float gefahreneStrecke;
    // Nothing here ties the sum of the three haltestellen counters to this total.
    protected int haltestellen;
    protected int haltestellenPuenktlich;
    protected int haltestellenVerfrueht;
    protected int haltestellenVerspaetet;
    // Boxed Integer so that a missing id stays null; AuswertungDto uses a primitive long instead.
    protected Integer id;
    protected String karte;
    // Boxed Boolean with three states: true, false, or null when the element is absent.
    protected Boolean kollision;
    // A byte mode code; its values are not interpreted here.
    protected byte spielmodus;
    protected byte unfaelle;
    protected int verkaufteTickets;
    protected byte verletzteFussgaenger;
    // The start and end times are plain longs; no unit or order between them is enforced.
    protected long zeitAbgeschlossen;
    protected long zeitStart;

    /**
     * Ruft den Wert der abgeschlossen-Eigenschaft ab.
     * 
     */
    public boolean isAbgeschlossen() {
        // Primitive boolean: false also results when the element was missing.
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
     * Ruft den Wert der account-Eigenschaft ab.
     * 
     */
    public int getAccount() {
        return account;
    }

    /**
     * Legt den Wert der account-Eigenschaft fest.
     * 
     */
    public void setAccount(int value) {
        this.account = value;
    }

    /**
     * Ruft den Wert der betrieb-Eigenschaft ab.
     * 
     */
    public int getBetrieb() {
        return betrieb;
    }

    /**
     * Legt den Wert der betrieb-Eigenschaft fest.
     * 
     */
    public void setBetrieb(int value) {
        this.betrieb = value;
    }

    /**
     * Ruft den Wert der bus-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBus() {
        return bus;
    }

    /**
     * Legt den Wert der bus-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBus(String value) {
        this.bus = value;
    }

    /**
     * Ruft den Wert der einnahmen-Eigenschaft ab.
     * 
     */
    public float getEinnahmen() {
        return einnahmen;
    }

    /**
     * Legt den Wert der einnahmen-Eigenschaft fest.
     * 
     */
    public void setEinnahmen(float value) {
        this.einnahmen = value;
    }

    /**
     * Ruft den Wert der fahrerflucht-Eigenschaft ab.
     * 
     */
    public byte getFahrerflucht() {
        return fahrerflucht;
    }

    /**
     * Legt den Wert der fahrerflucht-Eigenschaft fest.
     * 
     */
    public void setFahrerflucht(byte value) {
        this.fahrerflucht = value;
    }

    /**
     * Ruft den Wert der fahrgastkomfort-Eigenschaft ab.
     * 
     */
    public float getFahrgastkomfort() {
        return fahrgastkomfort;
    }

    /**
     * Legt den Wert der fahrgastkomfort-Eigenschaft fest.
     * 
     */
    public void setFahrgastkomfort(float value) {
        this.fahrgastkomfort = value;
    }

    /**
     * Ruft den Wert der fahrscheinverkauf-Eigenschaft ab.
     * 
     */
    public float getFahrscheinverkauf() {
        return fahrscheinverkauf;
    }

    /**
     * Legt den Wert der fahrscheinverkauf-Eigenschaft fest.
     * 
     */
    public void setFahrscheinverkauf(float value) {
        this.fahrscheinverkauf = value;
    }

    /**
     * Ruft den Wert der gefahreneStrecke-Eigenschaft ab.
     * 
     */
    public float getGefahreneStrecke() {
        return gefahreneStrecke;
    }

    /**
     * Legt den Wert der gefahreneStrecke-Eigenschaft fest.
     * 
     */
    public void setGefahreneStrecke(float value) {
        this.gefahreneStrecke = value;
    }

    /**
     * Ruft den Wert der haltestellen-Eigenschaft ab.
     * 
     */
    public int getHaltestellen() {
        return haltestellen;
    }

    /**
     * Legt den Wert der haltestellen-Eigenschaft fest.
     * 
     */
    public void setHaltestellen(int value) {
        this.haltestellen = value;
    }

    /**
     * Ruft den Wert der haltestellenPuenktlich-Eigenschaft ab.
     * 
     */
    public int getHaltestellenPuenktlich() {
        return haltestellenPuenktlich;
    }

    /**
     * Legt den Wert der haltestellenPuenktlich-Eigenschaft fest.
     * 
     */
    public void setHaltestellenPuenktlich(int value) {
        this.haltestellenPuenktlich = value;
    }

    /**
     * Ruft den Wert der haltestellenVerfrueht-Eigenschaft ab.
     * 
     */
    public int getHaltestellenVerfrueht() {
        return haltestellenVerfrueht;
    }

    /**
     * Legt den Wert der haltestellenVerfrueht-Eigenschaft fest.
     * 
     */
    public void setHaltestellenVerfrueht(int value) {
        this.haltestellenVerfrueht = value;
    }

    /**
     * Ruft den Wert der haltestellenVerspaetet-Eigenschaft ab.
     * 
     */
    public int getHaltestellenVerspaetet() {
        return haltestellenVerspaetet;
    }

    /**
     * Legt den Wert der haltestellenVerspaetet-Eigenschaft fest.
     * 
     */
    public void setHaltestellenVerspaetet(int value) {
        this.haltestellenVerspaetet = value;
    }

    /**
     * Ruft den Wert der id-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getId() {
        // May return null; unboxing it into an int throws a NullPointerException.
        return id;
    }

    /**
     * Legt den Wert der id-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setId(Integer value) {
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
     * Ruft den Wert der kollision-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isKollision() {
        // Returns a Boolean that can be null; using it directly in a condition throws a
        // NullPointerException when it is null.
        return kollision;
    }

    /**
     * Legt den Wert der kollision-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setKollision(Boolean value) {
        this.kollision = value;
    }

    /**
     * Ruft den Wert der spielmodus-Eigenschaft ab.
     * 
     */
    public byte getSpielmodus() {
        // Returns the raw byte; no mapping to named modes is done here.
        return spielmodus;
    }

    /**
     * Legt den Wert der spielmodus-Eigenschaft fest.
     * 
     */
    public void setSpielmodus(byte value) {
        this.spielmodus = value;
    }

    /**
     * Ruft den Wert der unfaelle-Eigenschaft ab.
     * 
     */
    public byte getUnfaelle() {
        return unfaelle;
    }

    /**
     * Legt den Wert der unfaelle-Eigenschaft fest.
     * 
     */
    public void setUnfaelle(byte value) {
        this.unfaelle = value;
    }

    /**
     * Ruft den Wert der verkaufteTickets-Eigenschaft ab.
     * 
     */
    public int getVerkaufteTickets() {
        return verkaufteTickets;
    }

    /**
     * Legt den Wert der verkaufteTickets-Eigenschaft fest.
     * 
     */
    public void setVerkaufteTickets(int value) {
        this.verkaufteTickets = value;
    }

    /**
     * Ruft den Wert der verletzteFussgaenger-Eigenschaft ab.
     * 
     */
    public byte getVerletzteFussgaenger() {
        return verletzteFussgaenger;
    }

    /**
     * Legt den Wert der verletzteFussgaenger-Eigenschaft fest.
     * 
     */
    public void setVerletzteFussgaenger(byte value) {
        this.verletzteFussgaenger = value;
    }

    /**
     * Ruft den Wert der zeitAbgeschlossen-Eigenschaft ab.
     * 
     */
    public long getZeitAbgeschlossen() {
        // Returns the raw long with no conversion.
        return zeitAbgeschlossen;
    }

    /**
     * Legt den Wert der zeitAbgeschlossen-Eigenschaft fest.
     * 
     */
    public void setZeitAbgeschlossen(long value) {
        this.zeitAbgeschlossen = value;
    }

    /**
     * Ruft den Wert der zeitStart-Eigenschaft ab.
     * 
     */
    public long getZeitStart() {
        // Not checked against zeitAbgeschlossen.
        return zeitStart;
    }

    /**
     * Legt den Wert der zeitStart-Eigenschaft fest.
     * 
     */
    public void setZeitStart(long value) {
        this.zeitStart = value;
    }

}
