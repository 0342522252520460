package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for the single AccountDto element named "return".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "autoLoginResponse", propOrder = {
    "_return"
})
public class AutoLoginResponse {

    // Unlike the list responses, this value may be null when the response has no return element.
    @XmlElement(name = "return")
    protected AccountDto _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link AccountDto }
     *     
     */
    public AccountDto getReturn() {
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link AccountDto }
     *     
     */
    public void setReturn(AccountDto value) {
        this._return = value;
    }

}
