package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für LemailNachrichtAnfordern-Klasse.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LemailNachrichtAnfordern", propOrder = {
    "geraeteID",
    "emailId"
})
public class LemailNachrichtAnfordern {

    // Named geraeteID with a capital D, while other requests use geraeteId, so the element name
    // differs between operations.
    protected String geraeteID;
    // A primitive long, so it defaults to 0 when the element is missing, and callers can't detect
    // that it was absent.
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
