package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für LemailGelesen-Klasse.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LemailGelesen", propOrder = {
    "geraeteID",
    "emailId"
})
public class LemailGelesen {

    // The propOrder on the class fixes the element order, so renaming this field means changing
    // the propOrder entry to match.
    protected String geraeteID;
    // A primitive long, so an absent element leaves 0 rather than null, and 0 can't be told apart
    // from a real id.
    protected long emailId;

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
     * Ruft den Wert der emailId-Eigenschaft ab.
     * 
     */
    public long getEmailId() {
        return emailId;
    }

    /**
     * Legt den Wert der emailId-Eigenschaft fest.
     * 
     */
    public void setEmailId(long value) {
        this.emailId = value;
    }

}
