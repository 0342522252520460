/*
 * Response wrapper that JAXB fills from the getSpielerTourenBBSResponse element; the service proxy
 * takes its return list of BelegterTripDto as the call result.
 */
package jsms;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import rallevel.BelegterTripDto;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name = "getSpielerTourenBBSResponse", propOrder = { "_return" })
public class SpielerTourenResponse {

	@XmlElement(name = "return")
    protected List<BelegterTripDto> _return;
	
	public List<BelegterTripDto> getTrips()
    {
		// The list is created on first access, so callers get an empty list instead of null.
		if (_return == null) {
			_return = new ArrayList<>();
	    }
		return this._return;
    }
}
