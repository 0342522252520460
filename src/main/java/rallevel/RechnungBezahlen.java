package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for rechnungBezahlen complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="rechnungBezahlen">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="rechnungid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="betriebid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LgeraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "rechnungBezahlen", propOrder = {
    "rechnungid",
    "betriebid",
    "geraeteID",
    "lgeraeteID",
    "leitstellenId"
})
public class RechnungBezahlen {

    // rechnungid and betriebid are required primitives and default to 0 when unset.
    protected long rechnungid;
    protected long betriebid;
    protected String geraeteID;
    // The field is lgeraeteID but the XML element is LgeraeteID with a capital L; this annotation
    // keeps the two apart.
    @XmlElement(name = "LgeraeteID")
    protected String lgeraeteID;
    // Integer, not int, because leitstellenId is optional; null omits the element.
    protected Integer leitstellenId;

    /**
     * Gets the value of the rechnungid property.
     * 
     */
    public long getRechnungid() {
        return rechnungid;
    }

    /**
     * Sets the value of the rechnungid property.
     * 
     */
    public void setRechnungid(long value) {
        this.rechnungid = value;
    }

    /**
     * Gets the value of the betriebid property.
     * 
     */
    public long getBetriebid() {
        return betriebid;
    }

    /**
     * Sets the value of the betriebid property.
     * 
     */
    public void setBetriebid(long value) {
        this.betriebid = value;
    }

    /**
     * Gets the value of the geraeteID property.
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
     * Sets the value of the geraeteID property.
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
     * Gets the value of the lgeraeteID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLgeraeteID() {
        return lgeraeteID;
    }

    /**
     * Sets the value of the lgeraeteID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLgeraeteID(String value) {
        // The value goes out under the element name LgeraeteID.
        this.lgeraeteID = value;
    }

    /**
     * Gets the value of the leitstellenId property.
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
     * Sets the value of the leitstellenId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLeitstellenId(Integer value) {
        // A null value leaves leitstellenId out, which differs from sending 0.
        this.leitstellenId = value;
    }

}
