/*
 * JAXB bean for the BBSpasswortZuruecksetzen request. It holds a single email string that JAXB
 * fills through the field, not the setter.
 */
package jsms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BBSpasswortZuruecksetzen", propOrder = { "email" })
public class BbsPasswordResetRequest
{
	protected String email;

	public String getEmail()
	{
		return email;
	}

	public void setEmail(final String value)
	{
		this.email = value;
	}

}
