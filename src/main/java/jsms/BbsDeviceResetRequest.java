/*
 * JAXB bean for the BBSgeraeteZuruecksetzen request. With FIELD access, JAXB reads and writes
 * emailUsername directly instead of going through the accessors.
 */
package jsms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BBSgeraeteZuruecksetzen", propOrder = { "emailUsername" })
public class BbsDeviceResetRequest
{

	protected String emailUsername;

	public String getEmailUsername()
	{
		return emailUsername;
	}

	public void setEmailUsername(final String value)
	{
		this.emailUsername = value;
	}

}
