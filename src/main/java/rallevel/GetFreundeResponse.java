/*
 * Response wrapper for the FreundDto results, serialized as one return element per entry.
 */
package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getFreundeResponse", propOrder = {"_return"})
public class GetFreundeResponse {

    @XmlElement(name = "return")
    protected List<FreundDto> _return;

    // Returns the field itself, creating an empty list when it is null, so a response with no
    // return elements yields an empty list.
    public List<FreundDto> getReturn() {
        if (_return == null) {
            _return = new ArrayList<FreundDto>();
        }
        return this._return;
    }

}
