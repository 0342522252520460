package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für kartenKonzessionKaufen complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "kartenKonzessionKaufen", propOrder = {
    "kartenid",
    "art",
    "betriebid",
    "geraeteID"
})
public class KartenKonzessionKaufen {

    // This is a primitive long, so an absent value reads as 0.
    protected long kartenid;
    // This is a byte, limited to -128..127. A missing element reads as 0, the same as an explicit
    // 0.
    protected byte art;
    // Wire order follows propOrder: kartenid, art, betriebid, geraeteID.
    protected long betriebid;
    // This may be null. The element name "geraeteID" is taken from the field.
    protected String geraeteID;

    /**
     * Ruft den Wert der kartenid-Eigenschaft ab.
     * 
     */
    public long getKartenid() {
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
     * Ruft den Wert der art-Eigenschaft ab.
     * 
     */
    public byte getArt() {
        // This returns 0 when nothing was set.
        return art;
    }

    /**
     * Legt den Wert der art-Eigenschaft fest.
     * 
     */
    public void setArt(byte value) {
        this.art = value;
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
