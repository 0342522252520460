package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für selbstReparieren complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "selbstReparieren", propOrder = {
    "schadensid",
    "busid",
    "betriebid",
    "geraeteID",
    "lGeraeteID",
    "leitstellenId"
})
public class SelbstReparieren {

    // A primitive byte, so a schadensid holds -128 to 127 and a missing element reads as 0.
    protected byte schadensid;
    // A missing busid or betriebid reads as 0, which cannot be told apart from a real 0.
    protected long busid;
    protected long betriebid;
    // geraeteID and lGeraeteID are separate elements with separate accessors; setting one does not
    // set the other.
    protected String geraeteID;
    protected String lGeraeteID;
    // An Integer, not an int, so a missing leitstellenId stays null; unboxing it without a check
    // throws NullPointerException.
    protected Integer leitstellenId;

    /**
     * Ruft den Wert der schadensid-Eigenschaft ab.
     * 
     */
    public byte getSchadensid() {
        return schadensid;
    }

    /**
     * Legt den Wert der schadensid-Eigenschaft fest.
     * 
     */
    public void setSchadensid(byte value) {
        this.schadensid = value;
    }

    /**
     * Ruft den Wert der busid-Eigenschaft ab.
     * 
     */
    public long getBusid() {
        return busid;
    }

    /**
     * Legt den Wert der busid-Eigenschaft fest.
     * 
     */
    public void setBusid(long value) {
        this.busid = value;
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
