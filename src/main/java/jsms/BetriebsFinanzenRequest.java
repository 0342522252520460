/*
 * Request wrapper for getBetriebsFinanzen; field access names the XML element after the field
 * betriebid, which must match the operation's parameter name.
 */
package jsms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name = "getBetriebsFinanzen", propOrder = { "betriebid" })
public class BetriebsFinanzenRequest {

	protected long betriebid;
	
	public long getBetriebId()
    {
        return betriebid;
    }

    public void setBetriebId(long value)
    {
    	this.betriebid = value;
    }
}
