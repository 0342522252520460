package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for busAusWerkstattHolen complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="busAusWerkstattHolen">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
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
@XmlType(name = "busAusWerkstattHolen", propOrder = {
    "busid",
    "betriebid",
    "geraeteID",
    "lGeraeteID",
    "leitstellenId"
})
public class BusAusWerkstattHolen {

    // busid and betriebid are primitive longs, so both are always sent, as 0 when unset.
    protected long busid;
    protected long betriebid;
    // Optional string; null omits geraeteID.
    protected String geraeteID;
    // The element is named lGeraeteID, so the accessors are getLGeraeteID and setLGeraeteID.
    // Renaming the field changes the element name.
    protected String lGeraeteID;
    // Boxed Integer because the leitstellenId element is optional; null omits it, whereas 0 would
    // be sent as an actual value.
    protected Integer leitstellenId;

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
        // May return null, so unboxing the result into an int without a check throws
        // NullPointerException.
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
        this.leitstellenId = value;
    }

}
