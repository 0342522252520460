package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for getEmailsLBetrieb. propOrder lists the Java field name lgeraeteID, not its
 * XML name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getEmailsLBetrieb", propOrder = {
        "betriebID",
        "lgeraeteID"
})
public class GetEmailsLBetrieb {

    protected long betriebID;
    // The XML element is "LgeraeteID" with an uppercase L, which differs from the field name.
    // Renaming either side breaks the binding.
    @XmlElement(name = "LgeraeteID")
    protected String lgeraeteID;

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
     * Ruft den Wert der lgeraeteID-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLgeraeteID() {
        return lgeraeteID;
    }

    /**
     * Legt den Wert der lgeraeteID-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLgeraeteID(String value) {
        this.lgeraeteID = value;
    }

}
