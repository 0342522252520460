/*
 * Response wrapper for the IgnoreListDto list, one return element per entry.
 */
package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGlobaleIgnoreListeResponse", propOrder = {"_return"})
public class GetGlobaleIgnoreListeResponse {

    @XmlElement(name = "return")
    protected List<IgnoreListDto> _return;

    // Creates the list lazily so it never returns null; with no setter, callers add results
    // through the list returned here.
    public List<IgnoreListDto> getReturn() {
        if (_return == null) {
            _return = new ArrayList<IgnoreListDto>();
        }
        return this._return;
    }

}
