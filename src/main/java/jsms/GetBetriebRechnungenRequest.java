/*
 * Request bean for getBetriebRechnungen carrying one long id. An unset id stays 0 and is still
 * written, because a primitive field cannot be left out.
 */
package jsms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBetriebRechnungen", propOrder = { "betriebid" })
public class GetBetriebRechnungenRequest
{
	protected long betriebid;

	public long getBetriebId()
	{
		return betriebid;
	}

	public void setBetriebId(final long value)
	{
		this.betriebid = value;
	}

}
