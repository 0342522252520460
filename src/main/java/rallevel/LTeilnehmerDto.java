package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für lTeilnehmerDto complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="lTeilnehmerDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="angemeldetSeit" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="depotNummer" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="depotStellplatz" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="kennzeichen" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="leiter" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="liveDatenDto" type="lLiveDatenDto" minOccurs="0"/>
 *         &lt;element name="lizenz" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="lp" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="naechsteTour" type="belegterTripDto" minOccurs="0"/>
 *         &lt;element name="rechtZumBusMieten" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
@XmlType(name = "lTeilnehmerDto", propOrder = {
    "angemeldetSeit",
    "depotNummer",
    "depotStellplatz",
    "kennzeichen",
    "leiter",
    "liveDatenDto",
    "lizenz",
    "lp",
    "naechsteTour",
    "rechtZumBusMieten",
    "username"
})
public class LTeilnehmerDto {

    // Primitive fields are always marshalled and default to 0 or false when unset.
    protected long angemeldetSeit;
    protected byte depotNummer;
    protected byte depotStellplatz;
    protected String kennzeichen;
    protected boolean leiter;
    // A nested LLiveDatenDto held by reference; null omits the whole element.
    protected LLiveDatenDto liveDatenDto;
    // A boxed Integer, optional here, while the field of the same name in LTeilnehmerAnteilDto is
    // a primitive int. Mapping between the two needs a null check.
    protected Integer lizenz;
    protected int lp;
    // Optional; null omits the element. The same type appears in LLeitstellenfahrtSpielerInfos.
    protected BelegterTripDto naechsteTour;
    protected boolean rechtZumBusMieten;
    protected String username;

    /**
     * Ruft den Wert der angemeldetSeit-Eigenschaft ab.
     * 
     */
    public long getAngemeldetSeit() {
        return angemeldetSeit;
    }

    /**
     * Legt den Wert der angemeldetSeit-Eigenschaft fest.
     * 
     */
    public void setAngemeldetSeit(long value) {
        this.angemeldetSeit = value;
    }

    /**
     * Ruft den Wert der depotNummer-Eigenschaft ab.
     * 
     */
    public byte getDepotNummer() {
        return depotNummer;
    }

    /**
     * Legt den Wert der depotNummer-Eigenschaft fest.
     * 
     */
    public void setDepotNummer(byte value) {
        this.depotNummer = value;
    }

    /**
     * Ruft den Wert der depotStellplatz-Eigenschaft ab.
     * 
     */
    public byte getDepotStellplatz() {
        return depotStellplatz;
    }

    /**
     * Legt den Wert der depotStellplatz-Eigenschaft fest.
     * 
     */
    public void setDepotStellplatz(byte value) {
        this.depotStellplatz = value;
    }

    /**
     * Ruft den Wert der kennzeichen-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKennzeichen() {
        return kennzeichen;
    }

    /**
     * Legt den Wert der kennzeichen-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKennzeichen(String value) {
        this.kennzeichen = value;
    }

    /**
     * Ruft den Wert der leiter-Eigenschaft ab.
     * 
     */
    public boolean isLeiter() {
        return leiter;
    }

    /**
     * Legt den Wert der leiter-Eigenschaft fest.
     * 
     */
    public void setLeiter(boolean value) {
        this.leiter = value;
    }

    /**
     * Ruft den Wert der liveDatenDto-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link LLiveDatenDto }
     *     
     */
    public LLiveDatenDto getLiveDatenDto() {
        return liveDatenDto;
    }

    /**
     * Legt den Wert der liveDatenDto-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link LLiveDatenDto }
     *     
     */
    public void setLiveDatenDto(LLiveDatenDto value) {
        this.liveDatenDto = value;
    }

    /**
     * Ruft den Wert der lizenz-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLizenz() {
        return lizenz;
    }

    /**
     * Legt den Wert der lizenz-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLizenz(Integer value) {
        this.lizenz = value;
    }

    /**
     * Ruft den Wert der lp-Eigenschaft ab.
     * 
     */
    public int getLp() {
        return lp;
    }

    /**
     * Legt den Wert der lp-Eigenschaft fest.
     * 
     */
    public void setLp(int value) {
        this.lp = value;
    }

    /**
     * Ruft den Wert der naechsteTour-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link BelegterTripDto }
     *     
     */
    public BelegterTripDto getNaechsteTour() {
        return naechsteTour;
    }

    /**
     * Legt den Wert der naechsteTour-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BelegterTripDto }
     *     
     */
    public void setNaechsteTour(BelegterTripDto value) {
        this.naechsteTour = value;
    }

    /**
     * Ruft den Wert der rechtZumBusMieten-Eigenschaft ab.
     * 
     */
    public boolean isRechtZumBusMieten() {
        return rechtZumBusMieten;
    }

    /**
     * Legt den Wert der rechtZumBusMieten-Eigenschaft fest.
     * 
     */
    public void setRechtZumBusMieten(boolean value) {
        this.rechtZumBusMieten = value;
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
