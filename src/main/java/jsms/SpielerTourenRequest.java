/*
 * Request wrapper for getSpielerTourenBBS; field access names its single XML element accountId,
 * matching the operation's parameter name, and an unset value stays 0.
 */
package jsms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name = "getSpielerTourenBBS", propOrder = { "accountId" })
public class SpielerTourenRequest {

    protected long accountId;
    
    public long getAccountId()
    {
        return accountId;
    }

    public void setAccountId(long value)
    {
        this.accountId = value;
    }
}
