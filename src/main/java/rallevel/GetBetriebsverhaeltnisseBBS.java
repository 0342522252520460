package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order accountId then pw is fixed by propOrder and must match the schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBetriebsverhaeltnisseBBS", propOrder = {"accountId", "pw"})
public class GetBetriebsverhaeltnisseBBS {

    // Primitive long, so a missing accountId unmarshals as 0.
    protected long accountId;
    // Null when omitted; carried as plain element text in the request.
    protected String pw;

    /**
     * Gets the value of the accountId property.
     *
     */
    public long getAccountId() {
        return accountId;
    }

    /**
     * Sets the value of the accountId property.
     *
     */
    public void setAccountId(long value) {
        this.accountId = value;
    }

    /**
     * Gets the value of the pw property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPw() {
        return pw;
    }

    /**
     * Sets the value of the pw property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPw(String value) {
        this.pw = value;
    }

}
