/*
 * Response wrapper for getBetriebsFinanzen holding one BetriebFinanzen under the element return,
 * the name the interface's @WebResult uses.
 */
package jsms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import rallevel.BetriebFinanzen;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType (name = "getBetriebsFinanzenResponse", propOrder = { "_return" })
public class BetriebsFinanzenResponse {

	@XmlElement(name = "return")
	protected BetriebFinanzen _return;
	
	// Returns null when the response carried no return element, since nothing initializes the
	// field.
	public BetriebFinanzen getBetriebFinanzen()
    {
		return this._return;
    }

    public void setBetriebFinanzen(BetriebFinanzen value)
    {
    	this._return = value;
    }
}
