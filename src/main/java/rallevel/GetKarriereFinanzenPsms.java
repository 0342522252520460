/*
 * Request wrapper for getKarriereFinanzenPsms carrying geraeteID and accountId in that element
 * order, bound directly from the fields.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getKarriereFinanzenPsms", propOrder = {"geraeteID", "accountId"})
public class GetKarriereFinanzenPsms {

    protected String geraeteID;
    // A primitive long, so it is always marshalled and reads 0 when the element is missing.
    protected long accountId;

    public String getGeraeteID() {
        return geraeteID;
    }

    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long value) {
        this.accountId = value;
    }

}
