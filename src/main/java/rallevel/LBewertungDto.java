package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse f\u00fcr lBewertungDto complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="lBewertungDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="antwort" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="kommentar" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="leitstellenfahrt" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="lizenz" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="wertung" type="{http://www.w3.org/2001/XMLSchema}byte"/>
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
@XmlType(name = "lBewertungDto", propOrder = {
    "antwort",
    "id",
    "kommentar",
    "leitstellenfahrt",
    "lizenz",
    "username",
    "wertung",
    "zeit"
})
public class LBewertungDto {

    // Null when the optional antwort element is absent.
    protected String antwort;
    // The field is an Integer although the schema says int without minOccurs 0, so it may be null,
    // and a null id is left out of the output.
    protected Integer id;
    protected String kommentar;
    // Optional in the schema, so an Integer is used and null means absent, unlike the primitive
    // wertung and zeit below.
    protected Integer leitstellenfahrt;
    // Optional like leitstellenfahrt, and null when not sent.
    protected Integer lizenz;
    protected String username;
    // A primitive byte defaults to 0 when absent and is limited to -128 to 127.
    protected byte wertung;
    // A primitive long defaults to 0 when the element is missing.
    protected long zeit;

    /**
     * Ruft den Wert der antwort-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAntwort() {
        return antwort;
    }

    /**
     * Legt den Wert der antwort-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAntwort(String value) {
        this.antwort = value;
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
     * Ruft den Wert der kommentar-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKommentar() {
        return kommentar;
    }

    /**
     * Legt den Wert der kommentar-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKommentar(String value) {
        this.kommentar = value;
    }

    /**
     * Ruft den Wert der leitstellenfahrt-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLeitstellenfahrt() {
        return leitstellenfahrt;
    }

    /**
     * Legt den Wert der leitstellenfahrt-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLeitstellenfahrt(Integer value) {
        this.leitstellenfahrt = value;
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

    /**
     * Ruft den Wert der wertung-Eigenschaft ab.
     * 
     */
    public byte getWertung() {
        return wertung;
    }

    /**
     * Legt den Wert der wertung-Eigenschaft fest.
     * 
     */
    public void setWertung(byte value) {
        this.wertung = value;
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
