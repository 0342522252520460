/*
 * Response wrapper for the HaftnotizDto list, written as repeated return elements.
 */
package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHaftnotizenResponse", propOrder = {"_return"})
public class GetHaftnotizenResponse {

    @XmlElement(name = "return")
    protected List<HaftnotizDto> _return;

    // Returns the live field, first replacing null with an empty ArrayList, so zero return
    // elements yield an empty list.
    public List<HaftnotizDto> getReturn() {
        if (_return == null) {
            _return = new ArrayList<HaftnotizDto>();
        }
        return this._return;
    }

}
