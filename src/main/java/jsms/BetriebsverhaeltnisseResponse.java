/*
 * Response wrapper for getBetriebsverhaeltnisseBBS whose return list JAXB fills through the field.
 */
package jsms;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import rallevel.Betriebsverhaeltnis;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name = "getBetriebsverhaeltnisseBBSResponse", propOrder = { "_return" })
public class BetriebsverhaeltnisseResponse {

	@XmlElement(name = "return")
	protected List<Betriebsverhaeltnis> _return;
	
	// Creates the list on first access so callers get an empty list instead of null; the live list
	// is returned, so changes to it change the response.
	public List<Betriebsverhaeltnis> getBetriebsverhaeltnisse()
    {
		if (_return == null) {
			_return = new ArrayList<>();
	    }
		return this._return;
    }
}
