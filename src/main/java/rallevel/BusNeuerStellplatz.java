package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for busNeuerStellplatz complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="busNeuerStellplatz">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="busid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="stellplatz" type="{http://www.w3.org/2001/XMLSchema}short"/>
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
@XmlType(name = "busNeuerStellplatz", propOrder = {
    "busid",
    "stellplatz",
    "betriebid",
    "geraeteID",
    "lGeraeteID",
    "leitstellenId"
})
public class BusNeuerStellplatz {

    // busid and betriebid are primitive longs and read as 0 when absent.
    protected long busid;
    // stellplatz is a short here, -32768 to 32767, while busInWerkstattBringen carries it as a
    // byte.
    protected short stellplatz;
    protected long betriebid;
    protected String geraeteID;
    protected String lGeraeteID;
    // leitstellenId is an optional Integer, so it is null when absent; both device ids are
    // optional Strings.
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
    public short getStellplatz() {
        return stellplatz;
    }

    /**
     * Sets the value of the stellplatz property.
     *
     */
    public void setStellplatz(short value) {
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
        // This can return null, so callers must check it before unboxing.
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
