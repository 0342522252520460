/*
 * Response bean for findeBetriebe. Its repeated return elements are unmarshalled into a list of
 * BetriebDTOFuerChef, and JAXB writes that list through the field.
 */
package jsms;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import rallevel.BetriebDTOFuerChef;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "findeBetriebeResponse", propOrder = { "_return" })
public class FindBetriebeResponse
{
	@XmlElement(name = "return")
	protected List<BetriebDTOFuerChef> _return;

	public List<BetriebDTOFuerChef> getResult()
	{
		// The list is created lazily on first access and then reused. The returned list is the
		// stored one, so changes to it show up when the bean is marshalled.
		if (_return == null)
		{
			_return = new ArrayList<BetriebDTOFuerChef>();
		}
		return _return;
	}

}
