package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for getEmailsBetrieb. Note that the id is spelled betriebID here, and propOrder
 * must match that exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getEmailsBetrieb", propOrder = {
        "betriebID",
        "geraeteID"
})
public class GetEmailsBetrieb {

    // Primitive long, so an absent element reads as 0.
    protected long betriebID;
    protected String geraeteID;

    /**
     * Ruft den Wert der betriebID-Eigenschaft ab.
     * 
     */
    public long getBetriebID() {
        return betriebID;
    }

    /**
     * Legt den Wert der betriebID-Eigenschaft fest.
     * 
     */
    public void setBetriebID(long value) {
        this.betriebID = value;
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
