/*
 * Response wrapper holding the FahrkartenkontrolleurDto results, one repeated return element per
 * list entry.
 */
package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getFahrkartenkontrolleureResponse", propOrder = {"_return"})
public class GetFahrkartenkontrolleureResponse {

    @XmlElement(name = "return")
    protected List<FahrkartenkontrolleurDto> _return;

    // Lazily creates the list so callers never see null; since there is no setter, results are
    // added through the returned live list.
    public List<FahrkartenkontrolleurDto> getReturn() {
        if (_return == null) {
            _return = new ArrayList<FahrkartenkontrolleurDto>();
        }
        return this._return;
    }

}
