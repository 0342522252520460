package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für lLeitstellenfahrtDto complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="lLeitstellenfahrtDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="abschliessenMoeglich" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="aktuelleTeilnehmerAnzahl" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="angemeldeteTeilnehmerAnzahl" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="beschreibung" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="bewertung" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="bewertungMoeglich" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="bonus" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="bonusBetrieb" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="ende" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="englisch" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="hauptBetrieb" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="kartenName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="leitstelleBesetzt" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="maxTeilnehmer" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="maxTeilnehmerSystem" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="minTeilnehmer" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="oeffentlich" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="port" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="sprache" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="start" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="userIstAngemeldet" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="userIstVeranstalter" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="veranstalterBetrieb" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="veranstalterName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lLeitstellenfahrtDto", propOrder = {
    "abschliessenMoeglich",
    "aktuelleTeilnehmerAnzahl",
    "angemeldeteTeilnehmerAnzahl",
    "beschreibung",
    "bewertung",
    "bewertungMoeglich",
    "bonus",
    "bonusBetrieb",
    "ende",
    "englisch",
    "hauptBetrieb",
    "id",
    "kartenName",
    "leitstelleBesetzt",
    "maxTeilnehmer",
    "maxTeilnehmerSystem",
    "minTeilnehmer",
    "oeffentlich",
    "port",
    "sprache",
    "start",
    "status",
    "userIstAngemeldet",
    "userIstVeranstalter",
    "veranstalterBetrieb",
    "veranstalterName"
})
public class LLeitstellenfahrtDto {

    // Field names must match the propOrder entries exactly, because JAXB fails at context creation
    // when a listed name has no field. Primitive fields map to required schema elements, and an
    // absent element leaves the Java default (false or 0).
    protected boolean abschliessenMoeglich;
    protected short aktuelleTeilnehmerAnzahl;
    protected short angemeldeteTeilnehmerAnzahl;
    // Marked minOccurs="0" in the schema, so null means the element is left out of the XML instead
    // of sent empty.
    protected String beschreibung;
    // A float on the wire; the schema sets no range, so any float value, including NaN, passes
    // through unchecked.
    protected float bewertung;
    protected boolean bewertungMoeglich;
    protected short bonus;
    protected short bonusBetrieb;
    // A boxed Long because the element is optional; null omits it, while a primitive long would
    // always send 0.
    protected Long ende;
    protected boolean englisch;
    // A boxed Long while veranstalterBetrieb is an Integer. A value copied from one to the other
    // needs an explicit conversion, and above the int range it would not fit.
    protected Long hauptBetrieb;
    // A boxed Integer because the element is optional; callers must check for null before
    // unboxing.
    protected Integer id;
    protected String kartenName;
    protected boolean leitstelleBesetzt;
    // Declared short like maxTeilnehmerSystem, while minTeilnehmer is a byte. A minimum above 127
    // cannot be expressed in this type.
    protected short maxTeilnehmer;
    protected short maxTeilnehmerSystem;
    // An XML byte, so values outside -128..127 make unmarshalling fail rather than wrap around.
    protected byte minTeilnehmer;
    protected boolean oeffentlich;
    // An int, so nothing here limits it to a valid port range.
    protected int port;
    protected String sprache;
    // Optional like ende; null omits the element, and the type does not enforce an ordering
    // between start and ende.
    protected Long start;
    // A signed byte holding a numeric code. Its meaning is defined outside this class.
    protected byte status;
    protected boolean userIstAngemeldet;
    protected boolean userIstVeranstalter;
    protected Integer veranstalterBetrieb;
    protected String veranstalterName;

    /**
     * Ruft den Wert der abschliessenMoeglich-Eigenschaft ab.
     * 
     */
    public boolean isAbschliessenMoeglich() {
        return abschliessenMoeglich;
    }

    /**
     * Legt den Wert der abschliessenMoeglich-Eigenschaft fest.
     * 
     */
    public void setAbschliessenMoeglich(boolean value) {
        this.abschliessenMoeglich = value;
    }

    /**
     * Ruft den Wert der aktuelleTeilnehmerAnzahl-Eigenschaft ab.
     * 
     */
    public short getAktuelleTeilnehmerAnzahl() {
        return aktuelleTeilnehmerAnzahl;
    }

    /**
     * Legt den Wert der aktuelleTeilnehmerAnzahl-Eigenschaft fest.
     * 
     */
    public void setAktuelleTeilnehmerAnzahl(short value) {
        this.aktuelleTeilnehmerAnzahl = value;
    }

    /**
     * Ruft den Wert der angemeldeteTeilnehmerAnzahl-Eigenschaft ab.
     * 
     */
    public short getAngemeldeteTeilnehmerAnzahl() {
        return angemeldeteTeilnehmerAnzahl;
    }

    /**
     * Legt den Wert der angemeldeteTeilnehmerAnzahl-Eigenschaft fest.
     * 
     */
    public void setAngemeldeteTeilnehmerAnzahl(short value) {
        this.angemeldeteTeilnehmerAnzahl = value;
    }

    /**
     * Ruft den Wert der beschreibung-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBeschreibung() {
        return beschreibung;
    }

    /**
     * Legt den Wert der beschreibung-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBeschreibung(String value) {
        this.beschreibung = value;
    }

    /**
     * Ruft den Wert der bewertung-Eigenschaft ab.
     * 
     */
    public float getBewertung() {
        return bewertung;
    }

    /**
     * Legt den Wert der bewertung-Eigenschaft fest.
     * 
     */
    public void setBewertung(float value) {
        this.bewertung = value;
    }

    /**
     * Ruft den Wert der bewertungMoeglich-Eigenschaft ab.
     * 
     */
    public boolean isBewertungMoeglich() {
        return bewertungMoeglich;
    }

    /**
     * Legt den Wert der bewertungMoeglich-Eigenschaft fest.
     * 
     */
    public void setBewertungMoeglich(boolean value) {
        this.bewertungMoeglich = value;
    }

    /**
     * Ruft den Wert der bonus-Eigenschaft ab.
     * 
     */
    public short getBonus() {
        return bonus;
    }

    /**
     * Legt den Wert der bonus-Eigenschaft fest.
     * 
     */
    public void setBonus(short value) {
        this.bonus = value;
    }

    /**
     * Ruft den Wert der bonusBetrieb-Eigenschaft ab.
     * 
     */
    public short getBonusBetrieb() {
        return bonusBetrieb;
    }

    /**
     * Legt den Wert der bonusBetrieb-Eigenschaft fest.
     * 
     */
    public void setBonusBetrieb(short value) {
        this.bonusBetrieb = value;
    }

    /**
     * Ruft den Wert der ende-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getEnde() {
        return ende;
    }

    /**
     * Legt den Wert der ende-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setEnde(Long value) {
        this.ende = value;
    }

    /**
     * Ruft den Wert der englisch-Eigenschaft ab.
     * 
     */
    public boolean isEnglisch() {
        return englisch;
    }

    /**
     * Legt den Wert der englisch-Eigenschaft fest.
     * 
     */
    public void setEnglisch(boolean value) {
        this.englisch = value;
    }

    /**
     * Ruft den Wert der hauptBetrieb-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getHauptBetrieb() {
        return hauptBetrieb;
    }

    /**
     * Legt den Wert der hauptBetrieb-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setHauptBetrieb(Long value) {
        this.hauptBetrieb = value;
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
     * Ruft den Wert der kartenName-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKartenName() {
        return kartenName;
    }

    /**
     * Legt den Wert der kartenName-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKartenName(String value) {
        this.kartenName = value;
    }

    /**
     * Ruft den Wert der leitstelleBesetzt-Eigenschaft ab.
     * 
     */
    public boolean isLeitstelleBesetzt() {
        return leitstelleBesetzt;
    }

    /**
     * Legt den Wert der leitstelleBesetzt-Eigenschaft fest.
     * 
     */
    public void setLeitstelleBesetzt(boolean value) {
        this.leitstelleBesetzt = value;
    }

    /**
     * Ruft den Wert der maxTeilnehmer-Eigenschaft ab.
     * 
     */
    public short getMaxTeilnehmer() {
        return maxTeilnehmer;
    }

    /**
     * Legt den Wert der maxTeilnehmer-Eigenschaft fest.
     * 
     */
    public void setMaxTeilnehmer(short value) {
        this.maxTeilnehmer = value;
    }

    /**
     * Ruft den Wert der maxTeilnehmerSystem-Eigenschaft ab.
     * 
     */
    public short getMaxTeilnehmerSystem() {
        return maxTeilnehmerSystem;
    }

    /**
     * Legt den Wert der maxTeilnehmerSystem-Eigenschaft fest.
     * 
     */
    public void setMaxTeilnehmerSystem(short value) {
        this.maxTeilnehmerSystem = value;
    }

    /**
     * Ruft den Wert der minTeilnehmer-Eigenschaft ab.
     * 
     */
    public byte getMinTeilnehmer() {
        return minTeilnehmer;
    }

    /**
     * Legt den Wert der minTeilnehmer-Eigenschaft fest.
     * 
     */
    public void setMinTeilnehmer(byte value) {
        this.minTeilnehmer = value;
    }

    /**
     * Ruft den Wert der oeffentlich-Eigenschaft ab.
     * 
     */
    public boolean isOeffentlich() {
        return oeffentlich;
    }

    /**
     * Legt den Wert der oeffentlich-Eigenschaft fest.
     * 
     */
    public void setOeffentlich(boolean value) {
        this.oeffentlich = value;
    }

    /**
     * Ruft den Wert der port-Eigenschaft ab.
     * 
     */
    public int getPort() {
        return port;
    }

    /**
     * Legt den Wert der port-Eigenschaft fest.
     * 
     */
    public void setPort(int value) {
        this.port = value;
    }

    /**
     * Ruft den Wert der sprache-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSprache() {
        return sprache;
    }

    /**
     * Legt den Wert der sprache-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSprache(String value) {
        this.sprache = value;
    }

    /**
     * Ruft den Wert der start-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getStart() {
        return start;
    }

    /**
     * Legt den Wert der start-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setStart(Long value) {
        this.start = value;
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
     * Ruft den Wert der userIstAngemeldet-Eigenschaft ab.
     * 
     */
    public boolean isUserIstAngemeldet() {
        return userIstAngemeldet;
    }

    /**
     * Legt den Wert der userIstAngemeldet-Eigenschaft fest.
     * 
     */
    public void setUserIstAngemeldet(boolean value) {
        this.userIstAngemeldet = value;
    }

    /**
     * Ruft den Wert der userIstVeranstalter-Eigenschaft ab.
     * 
     */
    public boolean isUserIstVeranstalter() {
        return userIstVeranstalter;
    }

    /**
     * Legt den Wert der userIstVeranstalter-Eigenschaft fest.
     * 
     */
    public void setUserIstVeranstalter(boolean value) {
        this.userIstVeranstalter = value;
    }

    /**
     * Ruft den Wert der veranstalterBetrieb-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getVeranstalterBetrieb() {
        return veranstalterBetrieb;
    }

    /**
     * Legt den Wert der veranstalterBetrieb-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setVeranstalterBetrieb(Integer value) {
        this.veranstalterBetrieb = value;
    }

    /**
     * Ruft den Wert der veranstalterName-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVeranstalterName() {
        return veranstalterName;
    }

    /**
     * Legt den Wert der veranstalterName-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVeranstalterName(String value) {
        this.veranstalterName = value;
    }

}
