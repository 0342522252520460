/*
 * Response bean for findeAccounts. Each repeated return element becomes one AccountDto in a list
 * that JAXB fills through the field.
 */
package jsms;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import rallevel.AccountDto;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findeAccountsResponse", propOrder = { "_return" })
public class FindAccountsResponse
{

	@XmlElement(name = "return")
	protected List<AccountDto> _return;

	public List<AccountDto> getResult()
	{
		// The list is created on first call, so getResult never returns null. Callers get the live
		// list and add to it, because there is no setter.
		if (_return == null)
		{
			_return = new ArrayList<AccountDto>();
		}
		return _return;
	}

}
