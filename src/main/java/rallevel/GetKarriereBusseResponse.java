/*
 * Response wrapper holding a list of Bus objects, each marshalled as a return element.
 */
package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getKarriereBusseResponse", propOrder = {"_return"})
public class GetKarriereBusseResponse {

    @XmlElement(name = "return")
    protected List<Bus> _return;

    // Never returns null; the empty list is created on first call and returned as the live field.
    public List<Bus> getReturn() {
        if (_return == null) {
            _return = new ArrayList<Bus>();
        }
        return this._return;
    }

}
