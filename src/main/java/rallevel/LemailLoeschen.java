package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für LemailLoeschen-Klasse.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LemailLoeschen", propOrder = {
    "geraeteID",
    "emailID"
})
public class LemailLoeschen {

    // The field names become the XML element names because access is by field, so this geraeteID
    // must keep its casing to match the schema.
    protected String geraeteID;
    // Spelled emailID here but emailId in the sibling request classes, so each wire element keeps
    // its own spelling and the names can't be unified.
    protected long emailID;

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
     * Ruft den Wert der emailID-Eigenschaft ab.
     * 
     */
    public long getEmailID() {
        return emailID;
    }

    /**
     * Legt den Wert der emailID-Eigenschaft fest.
     * 
     */
    public void setEmailID(long value) {
        this.emailID = value;
    }

}
