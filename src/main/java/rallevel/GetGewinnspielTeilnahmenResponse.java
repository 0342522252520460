/*
 * Response wrapper for the GewinnspielLosDto list, each entry marshalled as a return element.
 */
package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGewinnspielTeilnahmenResponse", propOrder = {"_return"})
public class GetGewinnspielTeilnahmenResponse {

    @XmlElement(name = "return")
    protected List<GewinnspielLosDto> _return;

    // Never null: an empty list is made on first call, and additions to the returned list show up
    // when the object is marshalled.
    public List<GewinnspielLosDto> getReturn() {
        if (_return == null) {
            _return = new ArrayList<GewinnspielLosDto>();
        }
        return this._return;
    }

}
