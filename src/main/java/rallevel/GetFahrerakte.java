/*
 * Request wrapper for getFahrerakte carrying a string geraeteId and a long accountId, bound from
 * the fields in that element order.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getFahrerakte", propOrder = {"geraeteId", "accountId"})
public class GetFahrerakte {

    protected String geraeteId;
    // Being a primitive long, accountId defaults to 0 when its element is absent.
    protected long accountId;

    public String getGeraeteId() {
        return geraeteId;
    }

    public void setGeraeteId(String value) {
        this.geraeteId = value;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long value) {
        this.accountId = value;
    }

}
