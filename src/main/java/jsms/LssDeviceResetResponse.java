/*
 * Response bean for LSSgeraeteZuruecksetzen. It holds one int that field access binds from the XML
 * element named return.
 */
package jsms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LSSgeraeteZuruecksetzenResponse", propOrder = { "_return" })
public class LssDeviceResetResponse
{
	// The underscore avoids the return keyword. An absent element leaves the primitive at its
	// default of 0.
	@XmlElement(name = "return")
	protected int	_return;

	public int getResult()
	{
		return _return;
	}

	public void setResult(final int value)
	{
		this._return = value;
	}

}
