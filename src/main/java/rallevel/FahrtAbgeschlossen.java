package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für fahrtAbgeschlossen complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="fahrtAbgeschlossen">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="schichtid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="punkte" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="betriebid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="lGeraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="leitstellenId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fahrtAbgeschlossen", propOrder = {
    "schichtid",
    "punkte",
    "betriebid",
    "geraeteID",
    "lGeraeteID",
    "leitstellenId"
})
public class FahrtAbgeschlossen {

    // The primitive ids and punkte read as 0 when their elements are missing.
    protected long schichtid;
    protected int punkte;
    protected long betriebid;
    protected String geraeteID;
    // Its accessors are getLGeraeteID and setLGeraeteID, so the bean property name differs from
    // the field. Field access keeps the element name lGeraeteID.
    protected String lGeraeteID;
    // Boxed because the element is optional; null marks an absent leitstellenId, whereas the
    // primitives default to 0.
    protected Integer leitstellenId;

    /**
     * Ruft den Wert der schichtid-Eigenschaft ab.
     * 
     */
    public long getSchichtid() {
        return schichtid;
    }

    /**
     * Legt den Wert der schichtid-Eigenschaft fest.
     * 
     */
    public void setSchichtid(long value) {
        this.schichtid = value;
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

    /**
     * Ruft den Wert der lGeraeteID-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLGeraeteID() {
        return lGeraeteID;
    }

    /**
     * Legt den Wert der lGeraeteID-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLGeraeteID(String value) {
        this.lGeraeteID = value;
    }

    /**
     * Ruft den Wert der leitstellenId-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLeitstellenId() {
        return leitstellenId;
    }

    /**
     * Legt den Wert der leitstellenId-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLeitstellenId(Integer value) {
        this.leitstellenId = value;
    }

}
