package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für steuersatzAendern complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "steuersatzAendern", propOrder = {
    "neu",
    "betriebid",
    "geraeteID"
})
public class SteuersatzAendern {

    // A byte, so the new rate is limited to -128 to 127.
    protected byte neu;
    // A missing betriebid reads as 0.
    protected long betriebid;
    // null when the element is absent.
    protected String geraeteID;

    /**
     * Ruft den Wert der neu-Eigenschaft ab.
     * 
     */
    public byte getNeu() {
        return neu;
    }

    /**
     * Legt den Wert der neu-Eigenschaft fest.
     * 
     */
    public void setNeu(byte value) {
        this.neu = value;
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
