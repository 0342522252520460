package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für LgeraeteZuruecksetzen-Klasse.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LgeraeteZuruecksetzen", propOrder = {
    "emailUsernameCode"
})
public class LgeraeteZuruecksetzen {

    // The only field of this request, a single string whose meaning the element name alone
    // carries.
    protected String emailUsernameCode;

    /**
     * Ruft den Wert der emailUsernameCode-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmailUsernameCode() {
        return emailUsernameCode;
    }

    /**
     * Legt den Wert der emailUsernameCode-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmailUsernameCode(String value) {
        this.emailUsernameCode = value;
    }

}
