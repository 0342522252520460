/*
 * JAXB bean for the findeAccounts request. It carries one emailUsername string, which field access
 * binds directly and which stays null until set or unmarshalled.
 */
package jsms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findeAccounts", propOrder = { "emailUsername" })
public class FindAccountsRequest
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
