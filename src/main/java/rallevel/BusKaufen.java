package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for busKaufen complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="busKaufen">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="bus" type="MBusDto" minOccurs="0"/>
 *         &lt;element name="betriebid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LgeraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="leitstellenId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="privat" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "busKaufen", propOrder = {
    "bus",
    "betriebid",
    "geraeteID",
    "lgeraeteID",
    "leitstellenId",
    "privat"
})
public class BusKaufen {

    // bus is optional, so it is null when the element is missing, and callers must check it before
    // use.
    protected MBusDto bus;
    protected long betriebid;
    protected String geraeteID;
    // The XML element is "LgeraeteID" with a capital L, while the field is lgeraeteID; this
    // annotation keeps the two linked, and the sibling types use lGeraeteID instead.
    @XmlElement(name = "LgeraeteID")
    protected String lgeraeteID;
    // leitstellenId is nullable because it is optional; privat is a primitive boolean and defaults
    // to false when absent.
    protected Integer leitstellenId;
    protected boolean privat;

    /**
     * Gets the value of the bus property.
     *
     * @return
     *     possible object is
     *     {@link MBusDto }
     *
     */
    public MBusDto getBus() {
        return bus;
    }

    /**
     * Sets the value of the bus property.
     *
     * @param value
     *     allowed object is
     *     {@link MBusDto }
     *
     */
    public void setBus(MBusDto value) {
        this.bus = value;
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
        // JAXB still writes the element as "LgeraeteID", whatever the accessor is named.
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
        this.leitstellenId = value;
    }

    /**
     * Gets the value of the privat property.
     *
     */
    public boolean isPrivat() {
        return privat;
    }

    /**
     * Sets the value of the privat property.
     *
     */
    public void setPrivat(boolean value) {
        this.privat = value;
    }

}
