/*
 * Request wrapper for getBetriebsverhaeltnisseBBS; field access names its single XML element
 * accountId, matching the operation's parameter name, and an unset value stays 0.
 */
package jsms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name = "getBetriebsverhaeltnisseBBS", propOrder = { "accountId" })
public class BetriebsverhaeltnisseRequest {
	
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
