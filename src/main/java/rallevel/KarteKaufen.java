package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für karteKaufen complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "karteKaufen", propOrder = {
    "kartenid",
    "betriebid",
    "geraeteID"
})
public class KarteKaufen {

    // kartenid and betriebid are primitive longs, so absent values read as 0.
    protected long kartenid;
    protected long betriebid;
    // The element name "geraeteID" is taken from the field name under field access, so renaming
    // the field changes the XML.
    protected String geraeteID;

    /**
     * Ruft den Wert der kartenid-Eigenschaft ab.
     * 
     */
    public long getKartenid() {
        // This returns 0 if the value was never set.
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
