package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für karteVerlaengern complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "karteVerlaengern", propOrder = {
    "kartenid",
    "betriebid",
    "geraeteID"
})
public class KarteVerlaengern {

    // These are primitive longs, so absent values read as 0.
    protected long kartenid;
    protected long betriebid;
    // This stays null when absent. The element name "geraeteID" follows the field name.
    protected String geraeteID;

    /**
     * Ruft den Wert der kartenid-Eigenschaft ab.
     * 
     */
    public long getKartenid() {
        // This returns 0 if never set.
        return kartenid;
    }

    /**
     * Legt den Wert der kartenid-Eigenschaft fest.
     * 
     */
    public void setKartenid(long value) {
        this.kartenid = value;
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
