package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für geblitztLeitstellenfahrt complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="geblitztLeitstellenfahrt">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="geblitzteGeschwindigkeit" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="blitzerid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="leitstellenfahrtId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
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
@XmlType(name = "geblitztLeitstellenfahrt", propOrder = {
    "geblitzteGeschwindigkeit",
    "blitzerid",
    "leitstellenfahrtId",
    "betriebid",
    "geraeteID"
})
public class GeblitztLeitstellenfahrt {

    // The speed is a primitive int and defaults to 0 when absent.
    protected int geblitzteGeschwindigkeit;
    // Both ids are primitive longs, so a missing element reads as 0.
    protected long blitzerid;
    // leitstellenfahrtId is an Integer and is optional, so null means it was not sent.
    protected Integer leitstellenfahrtId;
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
     * Ruft den Wert der leitstellenfahrtId-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLeitstellenfahrtId() {
        // May return null, so callers must check before unboxing it to int.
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
