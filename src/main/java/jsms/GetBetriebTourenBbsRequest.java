/*
 * Request bean for getBetriebTourenBBS with two long fields. propOrder fixes their XML order:
 * betriebid first, then datum.
 */
package jsms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBetriebTourenBBS", propOrder = { "betriebid", "datum" })
public class GetBetriebTourenBbsRequest
{
	protected long	betriebid;
	// Like betriebid, this is a primitive, so it is 0 unless set and is written even then.
	protected long	datum;

	public long getBetriebId()
	{
		return betriebid;
	}

	public void setBetriebId(final long value)
	{
		this.betriebid = value;
	}

	public long getDatum()
	{
		return datum;
	}

	public void setDatum(final long value)
	{
		this.datum = value;
	}

}
