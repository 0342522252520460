/*
 * Response bean for getBetriebRechnungen. Each return element becomes a Rechnung in a list that
 * field access fills directly.
 */
package jsms;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import rallevel.Rechnung;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBetriebRechnungenResponse", propOrder = { "_return" })
public class GetBetriebRechnungenResponse
{

	@XmlElement(name = "return")
	protected List<Rechnung> _return;

	public List<Rechnung> getResult()
	{
		// The list is made on first call, so callers get an empty list rather than null when
		// nothing was unmarshalled.
		if (_return == null)
		{
			_return = new ArrayList<Rechnung>();
		}
		return _return;
	}

}
