/*
 * JAXB bean for the findeBetriebe request. It carries one name string, bound by field access and
 * null until set.
 */
package jsms;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findeBetriebe", propOrder = { "name" })
public class FindBetriebeRequest
{
	protected String name;

	public String getName()
	{
		return name;
	}

	public void setName(final String value)
	{
		this.name = value;
	}

}
