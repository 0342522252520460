/*
 * Response bean for zeitstempel. It carries one long that field access binds from the return
 * element.
 */
package jsms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "zeitstempelResponse", propOrder = { "_return" })
public class ZeitstempelResponse
{
	// This is a primitive long, so an absent return element leaves it at 0 rather than null.
	@XmlElement(name = "return")

	protected long	_return;

	public long getResult()
	{
		return _return;
	}

	public void setResult(final long value)
	{
		this._return = value;
	}

}
