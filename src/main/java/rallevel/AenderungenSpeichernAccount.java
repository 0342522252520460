package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB request wrapper holding one AccountDto. The account is sent as it is given, and it can be
 * null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "aenderungenSpeichernAccount", propOrder = {
    "account"
})
public class AenderungenSpeichernAccount {

    protected AccountDto account;

    /**
     * Gets the value of the account property.
     * 
     * @return
     *     possible object is
     *     {@link AccountDto }
     *     
     */
    public AccountDto getAccount() {
        return account;
    }

    /**
     * Sets the value of the account property.
     * 
     * @param value
     *     allowed object is
     *     {@link AccountDto }
     *     
     */
    public void setAccount(AccountDto value) {
        this.account = value;
    }

}
