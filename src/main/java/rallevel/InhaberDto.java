package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for inhaberDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="inhaberDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="account" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="hauptInhaber" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="kannEntferntWerden" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inhaberDto", propOrder = {
    "account",
    "hauptInhaber",
    "kannEntferntWerden",
    "username"
})
public class InhaberDto {

    // account and both flags are required primitives, so absent elements read as 0 or false; only
    // username may be null.
    protected long account;
    protected boolean hauptInhaber;
    protected boolean kannEntferntWerden;
    protected String username;

    /**
     * Gets the value of the account property.
     * 
     */
    public long getAccount() {
        // A primitive long that defaults to 0 when absent.
        return account;
    }

    /**
     * Sets the value of the account property.
     * 
     */
    public void setAccount(long value) {
        this.account = value;
    }

    /**
     * Gets the value of the hauptInhaber property.
     * 
     */
    public boolean isHauptInhaber() {
        // The getter uses the is prefix because the field is a primitive boolean; it defaults to
        // false.
        return hauptInhaber;
    }

    /**
     * Sets the value of the hauptInhaber property.
     * 
     */
    public void setHauptInhaber(boolean value) {
        this.hauptInhaber = value;
    }

    /**
     * Gets the value of the kannEntferntWerden property.
     * 
     */
    public boolean isKannEntferntWerden() {
        // Defaults to false when the element is missing.
        return kannEntferntWerden;
    }

    /**
     * Sets the value of the kannEntferntWerden property.
     * 
     */
    public void setKannEntferntWerden(boolean value) {
        this.kannEntferntWerden = value;
    }

    /**
     * Gets the value of the username property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsername() {
        // Null when the username element was absent.
        return username;
    }

    /**
     * Sets the value of the username property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsername(String value) {
        this.username = value;
    }

}
