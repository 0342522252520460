package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für aodSpielfortschrittSpeichern complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="aodSpielfortschrittSpeichern"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="pw" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="uuid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="geldMp" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="geldSp" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="punkte" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="rp" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "aodSpielfortschrittSpeichern", propOrder = {
    "pw",
    "uuid",
    "geldMp",
    "geldSp",
    "punkte",
    "rp"
})
public class AodSpielfortschrittSpeichern {

    // Element order on the wire follows propOrder (pw, uuid, geldMp, geldSp, punkte, rp), not the
    // order of the fields.
    protected String pw;
    // Null when absent, since the schema marks it minOccurs="0".
    protected String uuid;
    // Primitive ints default to 0 when their element is missing from the XML.
    protected int geldMp;
    protected int geldSp;
    protected int punkte;
    protected int rp;

    /**
     * Ruft den Wert der pw-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPw() {
        // Returns the stored string as is; null when the element was absent.
        return pw;
    }

    /**
     * Legt den Wert der pw-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPw(String value) {
        // Stores the value without any check; null omits the element when marshalled.
        this.pw = value;
    }

    /**
     * Ruft den Wert der uuid-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Legt den Wert der uuid-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUuid(String value) {
        this.uuid = value;
    }

    /**
     * Ruft den Wert der geldMp-Eigenschaft ab.
     * 
     */
    public int getGeldMp() {
        return geldMp;
    }

    /**
     * Legt den Wert der geldMp-Eigenschaft fest.
     * 
     */
    public void setGeldMp(int value) {
        this.geldMp = value;
    }

    /**
     * Ruft den Wert der geldSp-Eigenschaft ab.
     * 
     */
    public int getGeldSp() {
        return geldSp;
    }

    /**
     * Legt den Wert der geldSp-Eigenschaft fest.
     * 
     */
    public void setGeldSp(int value) {
        this.geldSp = value;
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
     * Ruft den Wert der rp-Eigenschaft ab.
     * 
     */
    public int getRp() {
        return rp;
    }

    /**
     * Legt den Wert der rp-Eigenschaft fest.
     * 
     */
    public void setRp(int value) {
        this.rp = value;
    }

}
