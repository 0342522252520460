package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für karriereMP complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "karriereMP", propOrder = {
    "accountId",
    "pw"
})
public class KarriereMP {

    // This is a primitive long, so an unset or absent value reads as 0 and cannot be told apart
    // from an explicit 0.
    protected long accountId;
    // This stays null when the element is absent. With field access, JAXB reads and writes it
    // directly and skips the setter.
    protected String pw;

    /**
     * Ruft den Wert der accountId-Eigenschaft ab.
     * 
     */
    public long getAccountId() {
        // This returns 0 if nothing was set or unmarshalled.
        return accountId;
    }

    /**
     * Legt den Wert der accountId-Eigenschaft fest.
     * 
     */
    public void setAccountId(long value) {
        this.accountId = value;
    }

    /**
     * Ruft den Wert der pw-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPw() {
        return pw;
    }

    /**
     * Legt den Wert der pw-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPw(String value) {
        this.pw = value;
    }

}
