/*
 * Response wrapper for getKarriereSP holding one KarriereFinanzenDto under the element return, the
 * name the interface's @WebResult uses.
 */
package jsms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import rallevel.KarriereFinanzenDto;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name = "getKarriereSPResponse", propOrder = { "_return" })
public class KarriereSPResponse {

	@XmlElement(name = "return")
	protected KarriereFinanzenDto _return;
	
	// Returns null when the response had no return element, since nothing initializes the field.
	public KarriereFinanzenDto getKarriereFinanzen()
    {
		return this._return;
    }

    public void setKarriereFinanzen(KarriereFinanzenDto value)
    {
    	this._return = value;
    }
}
