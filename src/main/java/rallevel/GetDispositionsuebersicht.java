package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for getDispositionsuebersicht. The XML order is kw, jahr, betriebid, geraeteID.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDispositionsuebersicht", propOrder = {
        "kw",
        "jahr",
        "betriebid",
        "geraeteID"
})
public class GetDispositionsuebersicht {

    // A byte holds -128 to 127, and a short holds -32768 to 32767. An out-of-range value in the
    // XML cannot be represented in these types, and an absent element becomes 0.
    protected byte kw;
    protected short jahr;
    protected long betriebid;
    protected String geraeteID;

    /**
     * Ruft den Wert der kw-Eigenschaft ab.
     * 
     */
    public byte getKw() {
        return kw;
    }

    /**
     * Legt den Wert der kw-Eigenschaft fest.
     * 
     */
    public void setKw(byte value) {
        this.kw = value;
    }

    /**
     * Ruft den Wert der jahr-Eigenschaft ab.
     * 
     */
    public short getJahr() {
        return jahr;
    }

    /**
     * Legt den Wert der jahr-Eigenschaft fest.
     * 
     */
    public void setJahr(short value) {
        this.jahr = value;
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

}
