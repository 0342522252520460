package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für mitarbeiterInfoDto complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="mitarbeiterInfoDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="abgeschlosseneFahrten" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="angefahreneHaltestellen" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="angestelltSeit" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="bezeichnung" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="davonPuenktlich" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="davonVerfrueht" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="davonVerspaetet" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="fahrgastkomfort" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="fahrscheinverkauf" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="gefahreneStrecke" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="notizen" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="rang" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mitarbeiterInfoDto", propOrder = {
    "abgeschlosseneFahrten",
    "angefahreneHaltestellen",
    "angestelltSeit",
    "bezeichnung",
    "davonPuenktlich",
    "davonVerfrueht",
    "davonVerspaetet",
    "fahrgastkomfort",
    "fahrscheinverkauf",
    "gefahreneStrecke",
    "id",
    "notizen",
    "rang",
    "username"
})
public class MitarbeiterInfoDto {

    // Field order must match the propOrder list, which fixes the element sequence on the wire.
    // Adding or renaming a field without updating propOrder makes the JAXB context fail to
    // initialise.
    protected int abgeschlosseneFahrten;
    protected int angefahreneHaltestellen;
    protected long angestelltSeit;
    // Reference-typed fields such as this one map to optional elements (minOccurs 0). They stay
    // null when the element is absent from the XML.
    protected String bezeichnung;
    // These three counters are bytes, so each value must fit in -128..127. A count of 200 cannot
    // be represented and would wrap or be rejected when it is parsed.
    protected byte davonPuenktlich;
    protected byte davonVerfrueht;
    protected byte davonVerspaetet;
    // Float fields default to 0.0 when not set. A zero here cannot be told apart from a
    // transmitted zero.
    protected float fahrgastkomfort;
    protected float fahrscheinverkauf;
    protected float gefahreneStrecke;
    // The id is a boxed Long, unlike the primitive ids in the request types. An absent id
    // therefore arrives as null rather than 0, and unboxing it without a check throws.
    protected Long id;
    protected String notizen;
    // rang is a byte, so only values in -128..127 can be carried.
    protected byte rang;
    protected String username;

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
     * Ruft den Wert der angefahreneHaltestellen-Eigenschaft ab.
     * 
     */
    public int getAngefahreneHaltestellen() {
        return angefahreneHaltestellen;
    }

    /**
     * Legt den Wert der angefahreneHaltestellen-Eigenschaft fest.
     * 
     */
    public void setAngefahreneHaltestellen(int value) {
        this.angefahreneHaltestellen = value;
    }

    /**
     * Ruft den Wert der angestelltSeit-Eigenschaft ab.
     * 
     */
    public long getAngestelltSeit() {
        return angestelltSeit;
    }

    /**
     * Legt den Wert der angestelltSeit-Eigenschaft fest.
     * 
     */
    public void setAngestelltSeit(long value) {
        this.angestelltSeit = value;
    }

    /**
     * Ruft den Wert der bezeichnung-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBezeichnung() {
        return bezeichnung;
    }

    /**
     * Legt den Wert der bezeichnung-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBezeichnung(String value) {
        this.bezeichnung = value;
    }

    /**
     * Ruft den Wert der davonPuenktlich-Eigenschaft ab.
     * 
     */
    public byte getDavonPuenktlich() {
        return davonPuenktlich;
    }

    /**
     * Legt den Wert der davonPuenktlich-Eigenschaft fest.
     * 
     */
    public void setDavonPuenktlich(byte value) {
        this.davonPuenktlich = value;
    }

    /**
     * Ruft den Wert der davonVerfrueht-Eigenschaft ab.
     * 
     */
    public byte getDavonVerfrueht() {
        return davonVerfrueht;
    }

    /**
     * Legt den Wert der davonVerfrueht-Eigenschaft fest.
     * 
     */
    public void setDavonVerfrueht(byte value) {
        this.davonVerfrueht = value;
    }

    /**
     * Ruft den Wert der davonVerspaetet-Eigenschaft ab.
     * 
     */
    public byte getDavonVerspaetet() {
        return davonVerspaetet;
    }

    /**
     * Legt den Wert der davonVerspaetet-Eigenschaft fest.
     * 
     */
    public void setDavonVerspaetet(byte value) {
        this.davonVerspaetet = value;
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
     * Ruft den Wert der notizen-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNotizen() {
        return notizen;
    }

    /**
     * Legt den Wert der notizen-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNotizen(String value) {
        this.notizen = value;
    }

    /**
     * Ruft den Wert der rang-Eigenschaft ab.
     * 
     */
    public byte getRang() {
        return rang;
    }

    /**
     * Legt den Wert der rang-Eigenschaft fest.
     * 
     */
    public void setRang(byte value) {
        this.rang = value;
    }

    /**
     * Ruft den Wert der username-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsername() {
        return username;
    }

    /**
     * Legt den Wert der username-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsername(String value) {
        this.username = value;
    }

}
