package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for accountAktivierenResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accountAktivierenResponse", propOrder = {
    "_return"
})
public class AccountAktivierenResponse {

    // The Java field cannot be named return because that is a reserved word, so the XML element
    // name is set explicitly to "return".
    @XmlElement(name = "return")
    protected AccountDto _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is {@link AccountDto }
     */
    public AccountDto getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is {@link AccountDto }
     */
    public void setReturn(AccountDto value) {
        // Null is allowed, and then the return element is omitted.
        this._return = value;
    }

}
