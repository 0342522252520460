package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für karriereSP complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "karriereSP", propOrder = {
    "accountId",
    "pw"
})
public class KarriereSP {

    // This is a primitive long, so a missing value reads as 0 and cannot be told apart from an
    // explicit 0.
    protected long accountId;
    // This stays null when absent. JAXB fills it directly through field access and does not call
    // the setter.
    protected String pw;

    /**
     * Ruft den Wert der accountId-Eigenschaft ab.
     * 
     */
    public long getAccountId() {
        // This returns 0 if the value was never set.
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
