/*
 * Response bean for BBSpasswortZuruecksetzen, whose return element is bound straight into a
 * primitive field.
 */
package jsms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BBSpasswortZuruecksetzenResponse", propOrder = { "_return" })
public class BbsPasswordResetResponse
{
	// The result here is a byte, while both device-reset responses use int. An unset value stays
	// 0.
	@XmlElement(name = "return")

	protected byte	_return;

	public byte getResult()
	{
		return _return;
	}

	public void setResult(final byte value)
	{
		this._return = value;
	}

}
