package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for busInWerkstattBringen complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="busInWerkstattBringen">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="busid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="stellplatz" type="{http://www.w3.org/2001/XMLSchema}byte"/>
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
@XmlType(name = "busInWerkstattBringen", propOrder = {
    "busid",
    "stellplatz",
    "betriebid",
    "geraeteID",
    "lGeraeteID",
    "leitstellenId"
})
public class BusInWerkstattBringen {

    // stellplatz is a byte here but a short in busNeuerStellplatz, so the same parking spot number
    // can be out of range for this request, for example 200.
    protected long busid;
    protected byte stellplatz;
    protected long betriebid;
    // Both device ids are optional and are null when absent.
    protected String geraeteID;
    protected String lGeraeteID;
    // leitstellenId is an Integer because it is optional (minOccurs 0); it is null when absent, so
    // unboxing it into an int throws.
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
     * Gets the value of the stellplatz property.
     *
     */
    public byte getStellplatz() {
        return stellplatz;
    }

    /**
     * Sets the value of the stellplatz property.
     *
     */
    public void setStellplatz(byte value) {
        this.stellplatz = value;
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
        // This returns null when the element was not sent, so callers must check it before
        // unboxing.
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
