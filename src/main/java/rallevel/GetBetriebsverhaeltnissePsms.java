package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder puts geraeteID before accountId, the reverse of field types in similar requests.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBetriebsverhaeltnissePsms", propOrder = {"geraeteID", "accountId"})
public class GetBetriebsverhaeltnissePsms {

    // Null when the element is absent.
    protected String geraeteID;
    // Primitive long; a missing element becomes 0.
    protected long accountId;

    /**
     * Gets the value of the geraeteID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getGeraeteID() {
        return geraeteID;
    }

    /**
     * Sets the value of the geraeteID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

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

}
