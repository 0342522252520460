package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for reparierenLassen complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="reparierenLassen">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="schadensid" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="busid" type="{http://www.w3.org/2001/XMLSchema}long"/>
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
@XmlType(name = "reparierenLassen", propOrder = {
    "schadensid",
    "busid",
    "betriebid",
    "geraeteID",
    "lGeraeteID",
    "leitstellenId"
})
public class ReparierenLassen {

    // schadensid is a byte, limited to -128..127, and is required.
    protected byte schadensid;
    protected long busid;
    // busid and betriebid are required and default to 0 when unset.
    protected long betriebid;
    protected String geraeteID;
    // The field is lGeraeteID with a lowercase l, which matches its element name; RechnungBezahlen
    // uses LgeraeteID instead.
    protected String lGeraeteID;
    // Integer marks leitstellenId as optional; null omits it.
    protected Integer leitstellenId;

    /**
     * Gets the value of the schadensid property.
     * 
     */
    public byte getSchadensid() {
        return schadensid;
    }

    /**
     * Sets the value of the schadensid property.
     * 
     */
    public void setSchadensid(byte value) {
        // A value outside -128..127 cannot be passed without a cast that wraps it.
        this.schadensid = value;
    }

    /**
     * Gets the value of the busid property.
     * 
     */
    public long getBusid() {
        return busid;
    }

    /**
     * Sets the value of the busid property.
     * 
     */
    public void setBusid(long value) {
        this.busid = value;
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
     * Gets the value of the lGeraeteID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLGeraeteID() {
        // The accessor capitalises to getLGeraeteID while the element stays lGeraeteID.
        return lGeraeteID;
    }

    /**
     * Sets the value of the lGeraeteID property.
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
        // null leaves leitstellenId out, which differs from sending 0.
        this.leitstellenId = value;
    }

}
