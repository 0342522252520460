package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für auswertungDto complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="auswertungDto"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="account" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="betrieb" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="bus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="busmodell" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="einnahmen" type="{http://www.w3.org/2001/XMLSchema}float"/&gt;
 *         &lt;element name="fahrerflucht" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="fahrgastkomfort" type="{http://www.w3.org/2001/XMLSchema}float"/&gt;
 *         &lt;element name="fahrscheinverkauf" type="{http://www.w3.org/2001/XMLSchema}float"/&gt;
 *         &lt;element name="ga" type="{http://www.w3.org/2001/XMLSchema}float"/&gt;
 *         &lt;element name="gefahreneStrecke" type="{http://www.w3.org/2001/XMLSchema}float"/&gt;
 *         &lt;element name="haltestellen" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="haltestellenPuenktlich" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="haltestellenVerfrueht" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="haltestellenVerspaetet" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="karte" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="kollision" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="moeglichePunkte" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="punkte" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="schicht" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="schwereUnfaelle" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="spielmodus" type="{http://www.w3.org/2001/XMLSchema}byte"/&gt;
 *         &lt;element name="unfaelle" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="verkaufteTickets" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="verletzteFussgaenger" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "auswertungDto", propOrder = {
    "account",
    "betrieb",
    "bus",
    "busmodell",
    "einnahmen",
    "fahrerflucht",
    "fahrgastkomfort",
    "fahrscheinverkauf",
    "ga",
    "gefahreneStrecke",
    "haltestellen",
    "haltestellenPuenktlich",
    "haltestellenVerfrueht",
    "haltestellenVerspaetet",
    "id",
    "karte",
    "kollision",
    "moeglichePunkte",
    "punkte",
    "schicht",
    "schwereUnfaelle",
    "spielmodus",
    "unfaelle",
    "verkaufteTickets",
    "verletzteFussgaenger"
})
public class AuswertungDto {

    // Fields are bound directly; propOrder must name all 25 fields exactly, and the XML element
    // order follows that list.
    protected long account;
    // account and betrieb are long here; copying them into AuswertungCto's int fields can lose
    // high bits.
    protected long betrieb;
    protected String bus;
    protected String busmodell;
    protected float einnahmen;
    // The counters are int here rather than byte as in AuswertungCto; narrowing a value above 127
    // into that class wraps around.
    protected int fahrerflucht;
    protected float fahrgastkomfort;
    protected float fahrscheinverkauf;
    // A float named ga; it is only carried, never computed here.
    protected float ga;
    protected float gefahreneStrecke;
    protected int haltestellen;
    protected int haltestellenPuenktlich;
    protected int haltestellenVerfrueht;
    protected int haltestellenVerspaetet;
    // A primitive long, so a missing id reads as 0; AuswertungCto uses a nullable Integer.
    protected long id;
    protected String karte;
    // Boxed Boolean: null means the kollision element was absent.
    protected Boolean kollision;
    // Nothing here keeps punkte at or below moeglichePunkte.
    protected int moeglichePunkte;
    protected int punkte;
    // A long reference named schicht with no counterpart in AuswertungCto.
    protected long schicht;
    // schwereUnfaelle is counted separately from unfaelle; no relation between them is enforced.
    protected int schwereUnfaelle;
    // Still a byte, as in AuswertungCto, so this one copies across without narrowing.
    protected byte spielmodus;
    protected int unfaelle;
    protected int verkaufteTickets;
    protected int verletzteFussgaenger;

    /**
     * Ruft den Wert der account-Eigenschaft ab.
     * 
     */
    public long getAccount() {
        // Returns a long; narrow it with care when moving it to AuswertungCto.
        return account;
    }

    /**
     * Legt den Wert der account-Eigenschaft fest.
     * 
     */
    public void setAccount(long value) {
        this.account = value;
    }

    /**
     * Ruft den Wert der betrieb-Eigenschaft ab.
     * 
     */
    public long getBetrieb() {
        return betrieb;
    }

    /**
     * Legt den Wert der betrieb-Eigenschaft fest.
     * 
     */
    public void setBetrieb(long value) {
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
     * Ruft den Wert der busmodell-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBusmodell() {
        return busmodell;
    }

    /**
     * Legt den Wert der busmodell-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBusmodell(String value) {
        this.busmodell = value;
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
    public int getFahrerflucht() {
        return fahrerflucht;
    }

    /**
     * Legt den Wert der fahrerflucht-Eigenschaft fest.
     * 
     */
    public void setFahrerflucht(int value) {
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
     * Ruft den Wert der ga-Eigenschaft ab.
     * 
     */
    public float getGa() {
        // Returns the stored float; floats keep about 7 significant digits.
        return ga;
    }

    /**
     * Legt den Wert der ga-Eigenschaft fest.
     * 
     */
    public void setGa(float value) {
        this.ga = value;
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
     */
    public long getId() {
        // 0 cannot be told apart from a missing id.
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
        // May return null; unboxing a null Boolean throws a NullPointerException.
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
     * Ruft den Wert der moeglichePunkte-Eigenschaft ab.
     * 
     */
    public int getMoeglichePunkte() {
        // Plain stored value; no ratio against punkte is computed here.
        return moeglichePunkte;
    }

    /**
     * Legt den Wert der moeglichePunkte-Eigenschaft fest.
     * 
     */
    public void setMoeglichePunkte(int value) {
        this.moeglichePunkte = value;
    }

    /**
     * Ruft den Wert der punkte-Eigenschaft ab.
     * 
     */
    public int getPunkte() {
        return punkte;
    }

    /**
     * Legt den Wert der punkte-Eigenschaft fest.
     * 
     */
    public void setPunkte(int value) {
        this.punkte = value;
    }

    /**
     * Ruft den Wert der schicht-Eigenschaft ab.
     * 
     */
    public long getSchicht() {
        // Returns the stored long as is.
        return schicht;
    }

    /**
     * Legt den Wert der schicht-Eigenschaft fest.
     * 
     */
    public void setSchicht(long value) {
        this.schicht = value;
    }

    /**
     * Ruft den Wert der schwereUnfaelle-Eigenschaft ab.
     * 
     */
    public int getSchwereUnfaelle() {
        return schwereUnfaelle;
    }

    /**
     * Legt den Wert der schwereUnfaelle-Eigenschaft fest.
     * 
     */
    public void setSchwereUnfaelle(int value) {
        this.schwereUnfaelle = value;
    }

    /**
     * Ruft den Wert der spielmodus-Eigenschaft ab.
     * 
     */
    public byte getSpielmodus() {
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
