/*
 * Response bean for BBSgeraeteZuruecksetzen. It carries one int, which field access binds straight
 * from the XML element named return.
 */
package jsms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BBSgeraeteZuruecksetzenResponse", propOrder = { "_return" })
public class BbsDeviceResetResponse
{

	// The field is named _return because return is a Java keyword. A primitive cannot be absent,
	// so a missing element leaves it at 0.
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
