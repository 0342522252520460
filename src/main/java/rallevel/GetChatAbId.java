package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for getChatAbId. The four elements are written in exactly this order, so
 * reordering propOrder changes the XML sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getChatAbId", propOrder = {
        "abId",
        "kanalId",
        "betriebid",
        "geraeteID"
})
public class GetChatAbId {

    // All three ids are primitive longs, so any absent element becomes 0 and is indistinguishable
    // from a real 0.
    protected long abId;
    protected long kanalId;
    protected long betriebid;
    // Stays null if the element is omitted.
    protected String geraeteID;

    /**
     * Ruft den Wert der abId-Eigenschaft ab.
     * 
     */
    public long getAbId() {
        return abId;
    }

    /**
     * Legt den Wert der abId-Eigenschaft fest.
     * 
     */
    public void setAbId(long value) {
        this.abId = value;
    }

    /**
     * Ruft den Wert der kanalId-Eigenschaft ab.
     * 
     */
    public long getKanalId() {
        return kanalId;
    }

    /**
     * Legt den Wert der kanalId-Eigenschaft fest.
     * 
     */
    public void setKanalId(long value) {
        this.kanalId = value;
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
