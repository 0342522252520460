package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für steuererklaerungEinreichen complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "steuererklaerungEinreichen", propOrder = {
    "umsatz",
    "ausgaben",
    "betriebid",
    "geraeteID"
})
public class SteuererklaerungEinreichen {

    // umsatz and ausgaben are ints, limited to about ±2.1 billion, and default to 0.
    protected int umsatz;
    protected int ausgaben;
    // A missing betriebid reads as 0.
    protected long betriebid;
    // null when the element is absent.
    protected String geraeteID;

    /**
     * Ruft den Wert der umsatz-Eigenschaft ab.
     * 
     */
    public int getUmsatz() {
        return umsatz;
    }

    /**
     * Legt den Wert der umsatz-Eigenschaft fest.
     * 
     */
    public void setUmsatz(int value) {
        this.umsatz = value;
    }

    /**
     * Ruft den Wert der ausgaben-Eigenschaft ab.
     * 
     */
    public int getAusgaben() {
        return ausgaben;
    }

    /**
     * Legt den Wert der ausgaben-Eigenschaft fest.
     * 
     */
    public void setAusgaben(int value) {
        this.ausgaben = value;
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
