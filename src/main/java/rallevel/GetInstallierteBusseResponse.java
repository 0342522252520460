/*
 * Response wrapper with a list of strings as its result, one return element each.
 */
package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getInstallierteBusseResponse", propOrder = {"_return"})
public class GetInstallierteBusseResponse {

    @XmlElement(name = "return")
    protected List<String> _return;

    // Lazily creates the list, so it never returns null and additions go into the stored field.
    public List<String> getReturn() {
        if (_return == null) {
            _return = new ArrayList<String>();
        }
        return this._return;
    }

}
