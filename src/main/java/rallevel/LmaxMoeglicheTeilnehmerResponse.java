/*
 * Wraps the single short result as an XML element named return; the underscore field name is
 * needed because return is a Java keyword.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LmaxMoeglicheTeilnehmerResponse", propOrder = { "_return" })
public class LmaxMoeglicheTeilnehmerResponse {
	
	@XmlElement(name = "return")
	protected short _return;
	
	public short getReturn() {
		return _return;
	}
	
	// An unset result reads as 0.
	public void setReturn(short max) {
		_return = max;
	}

}
