/*
 * Response wrapper holding the EntschaedigungDto list, each item written as a repeated return
 * element.
 */
package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getEntschaedigungenResponse", propOrder = {"_return"})
public class GetEntschaedigungenResponse {

    @XmlElement(name = "return")
    protected List<EntschaedigungDto> _return;

    // Never returns null: it makes an empty list on first call and hands back the field itself, so
    // callers add items to it.
    public List<EntschaedigungDto> getReturn() {
        if (_return == null) {
            _return = new ArrayList<EntschaedigungDto>();
        }
        return this._return;
    }

}
