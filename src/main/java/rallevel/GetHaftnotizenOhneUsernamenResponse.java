/*
 * Response wrapper returning HaftnotizDto entries, the same item type GetHaftnotizenResponse uses,
 * under its own XML type name.
 */
package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHaftnotizenOhneUsernamenResponse", propOrder = {"_return"})
public class GetHaftnotizenOhneUsernamenResponse {

    @XmlElement(name = "return")
    protected List<HaftnotizDto> _return;

    // Lazily makes an empty list so the result is never null; callers add to the returned field
    // directly.
    public List<HaftnotizDto> getReturn() {
        if (_return == null) {
            _return = new ArrayList<HaftnotizDto>();
        }
        return this._return;
    }

}
