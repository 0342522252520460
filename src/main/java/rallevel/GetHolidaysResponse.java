/*
 * Response wrapper holding HolidaysDto results as repeated return elements.
 */
package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHolidaysResponse", propOrder = {"_return"})
public class GetHolidaysResponse {

    @XmlElement(name = "return")
    protected List<HolidaysDto> _return;

    // Makes the list on first access so it is never null; the returned list is the stored one, so
    // additions are kept.
    public List<HolidaysDto> getReturn() {
        if (_return == null) {
            _return = new ArrayList<HolidaysDto>();
        }
        return this._return;
    }

}
