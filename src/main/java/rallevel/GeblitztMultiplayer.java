package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für geblitztMultiplayer complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="geblitztMultiplayer">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="geblitzteGeschwindigkeit" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="blitzerid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="karte" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="betriebid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "geblitztMultiplayer", propOrder = {
    "geblitzteGeschwindigkeit",
    "blitzerid",
    "karte",
    "betriebid",
    "geraeteID"
})
public class GeblitztMultiplayer {

    // Same layout as GeblitztLeitstellenfahrt, except that the optional String karte takes the
    // place of the leitstellenfahrt id.
    protected int geblitzteGeschwindigkeit;
    protected long blitzerid;
    // karte is optional and is null when absent.
    protected String karte;
    protected long betriebid;
    protected String geraeteID;

    /**
     * Ruft den Wert der geblitzteGeschwindigkeit-Eigenschaft ab.
     * 
     */
    public int getGeblitzteGeschwindigkeit() {
        return geblitzteGeschwindigkeit;
    }

    /**
     * Legt den Wert der geblitzteGeschwindigkeit-Eigenschaft fest.
     * 
     */
    public void setGeblitzteGeschwindigkeit(int value) {
        this.geblitzteGeschwindigkeit = value;
    }

    /**
     * Ruft den Wert der blitzerid-Eigenschaft ab.
     * 
     */
    public long getBlitzerid() {
        return blitzerid;
    }

    /**
     * Legt den Wert der blitzerid-Eigenschaft fest.
     * 
     */
    public void setBlitzerid(long value) {
        this.blitzerid = value;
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
        // May return null when the element was absent.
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
     * Ruft den Wert der betriebid-Eigenschaft ab.
     * 
     */
    public long getBetriebid() {
        return betriebid;
    }

    /**
     * Legt den Wert der betriebid-Eigenschaft fest.
     * 
     */
    public void setBetriebid(long value) {
        this.betriebid = value;
    }

    /**
     * Ruft den Wert der geraeteID-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeraeteID() {
        // May return null when the element was absent.
        return geraeteID;
    }

    /**
     * Legt den Wert der geraeteID-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

}
