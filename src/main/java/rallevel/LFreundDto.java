package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse f\u00fcr lFreundDto complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="lFreundDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="beginn" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="ende" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="freundUsername" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="karte" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="leitstellenfahrt" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="leitstellenfahrtId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="lizenz1" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="lizenz2" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="online" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="veranstalter" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vorschlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="zeit" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lFreundDto", propOrder = {
    "beginn",
    "ende",
    "freundUsername",
    "id",
    "karte",
    "leitstellenfahrt",
    "leitstellenfahrtId",
    "lizenz1",
    "lizenz2",
    "online",
    "status",
    "veranstalter",
    "vorschlag",
    "zeit"
})
public class LFreundDto {

    // beginn, ende and zeit are primitive longs, so each is 0 when its element is missing.
    protected long beginn;
    protected long ende;
    protected String freundUsername;
    // The field is an Integer although the schema marks id as a required int, so it may be null
    // and is then omitted when marshalling.
    protected Integer id;
    protected String karte;
    // Both the boolean leitstellenfahrt and the optional Integer leitstellenfahrtId exist. The
    // flag defaults to false when absent, and the id is null when not sent.
    protected boolean leitstellenfahrt;
    // Null when not sent, since minOccurs is 0.
    protected Integer leitstellenfahrtId;
    // lizenz1 and lizenz2 are required primitive ints, so they are 0 when absent.
    protected int lizenz1;
    protected int lizenz2;
    // The boolean fields online and vorschlag default to false when their elements are missing.
    // Because the getter is named isOnline, JavaBeans sees the property as online.
    protected boolean online;
    // A byte field, limited to -128 to 127.
    protected byte status;
    // Null when the optional element is absent.
    protected String veranstalter;
    protected boolean vorschlag;
    protected long zeit;

    /**
     * Ruft den Wert der beginn-Eigenschaft ab.
     * 
     */
    public long getBeginn() {
        return beginn;
    }

    /**
     * Legt den Wert der beginn-Eigenschaft fest.
     * 
     */
    public void setBeginn(long value) {
        this.beginn = value;
    }

    /**
     * Ruft den Wert der ende-Eigenschaft ab.
     * 
     */
    public long getEnde() {
        return ende;
    }

    /**
     * Legt den Wert der ende-Eigenschaft fest.
     * 
     */
    public void setEnde(long value) {
        this.ende = value;
    }

    /**
     * Ruft den Wert der freundUsername-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFreundUsername() {
        return freundUsername;
    }

    /**
     * Legt den Wert der freundUsername-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFreundUsername(String value) {
        this.freundUsername = value;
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
     * Ruft den Wert der leitstellenfahrt-Eigenschaft ab.
     * 
     */
    public boolean isLeitstellenfahrt() {
        return leitstellenfahrt;
    }

    /**
     * Legt den Wert der leitstellenfahrt-Eigenschaft fest.
     * 
     */
    public void setLeitstellenfahrt(boolean value) {
        this.leitstellenfahrt = value;
    }

    /**
     * Ruft den Wert der leitstellenfahrtId-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLeitstellenfahrtId() {
        return leitstellenfahrtId;
    }

    /**
     * Legt den Wert der leitstellenfahrtId-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLeitstellenfahrtId(Integer value) {
        this.leitstellenfahrtId = value;
    }

    /**
     * Ruft den Wert der lizenz1-Eigenschaft ab.
     * 
     */
    public int getLizenz1() {
        return lizenz1;
    }

    /**
     * Legt den Wert der lizenz1-Eigenschaft fest.
     * 
     */
    public void setLizenz1(int value) {
        this.lizenz1 = value;
    }

    /**
     * Ruft den Wert der lizenz2-Eigenschaft ab.
     * 
     */
    public int getLizenz2() {
        return lizenz2;
    }

    /**
     * Legt den Wert der lizenz2-Eigenschaft fest.
     * 
     */
    public void setLizenz2(int value) {
        this.lizenz2 = value;
    }

    /**
     * Ruft den Wert der online-Eigenschaft ab.
     * 
     */
    public boolean isOnline() {
        return online;
    }

    /**
     * Legt den Wert der online-Eigenschaft fest.
     * 
     */
    public void setOnline(boolean value) {
        this.online = value;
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
     * Ruft den Wert der veranstalter-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVeranstalter() {
        return veranstalter;
    }

    /**
     * Legt den Wert der veranstalter-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVeranstalter(String value) {
        this.veranstalter = value;
    }

    /**
     * Ruft den Wert der vorschlag-Eigenschaft ab.
     * 
     */
    public boolean isVorschlag() {
        return vorschlag;
    }

    /**
     * Legt den Wert der vorschlag-Eigenschaft fest.
     * 
     */
    public void setVorschlag(boolean value) {
        this.vorschlag = value;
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
