package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for neuerTankFuellstandUndKilometerstand complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="neuerTankFuellstandUndKilometerstand">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="neu" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="gefahreneKilometer" type="{http://www.w3.org/2001/XMLSchema}float"/>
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
@XmlType(name = "neuerTankFuellstandUndKilometerstand", propOrder = {
    "neu",
    "gefahreneKilometer",
    "busid",
    "betriebid",
    "geraeteID",
    "lGeraeteID",
    "leitstellenId"
})
public class NeuerTankFuellstandUndKilometerstand {

    // A byte holds -128..127; larger values cannot be carried here.
    protected byte neu;
    // The float keeps about 7 significant digits, so 123456.78 km may arrive as 123456.78125.
    protected float gefahreneKilometer;
    protected long busid;
    protected long betriebid;
    // Both device ids are optional and may be null.
    protected String geraeteID;
    protected String lGeraeteID;
    // This is a boxed Integer, unlike the other numbers, because the element is optional: null
    // means absent, as opposed to 0.
    protected Integer leitstellenId;

    /**
     * Gets the value of the neu property.
     * 
     */
    public byte getNeu() {
        return neu;
    }

    /**
     * Sets the value of the neu property.
     * 
     */
    public void setNeu(byte value) {
        this.neu = value;
    }

    /**
     * Gets the value of the gefahreneKilometer property.
     * 
     */
    public float getGefahreneKilometer() {
        return gefahreneKilometer;
    }

    /**
     * Sets the value of the gefahreneKilometer property.
     * 
     */
    public void setGefahreneKilometer(float value) {
        this.gefahreneKilometer = value;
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
        // May return null; unboxing it into an int without a check throws NullPointerException.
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
        // Passing null leaves the element out of the marshalled XML.
        this.leitstellenId = value;
    }

}
