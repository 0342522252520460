/*
 * JAXB bean for the LSSgeraeteZuruecksetzen request. It carries a single emailUsernameCode string,
 * bound by field access rather than through the accessors.
 */
package jsms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LSSgeraeteZuruecksetzen", propOrder = { "emailUsernameCode" })
public class LssDeviceResetRequest
{
	protected String emailUsernameCode;

	public String getEmailUsernameCode()
	{
		return emailUsernameCode;
	}

	public void setEmailUsernameCode(final String value)
	{
		this.emailUsernameCode = value;
	}

}
