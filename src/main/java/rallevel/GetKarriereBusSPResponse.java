/*
 * Response wrapper holding a single Bus as the return element; unlike GetKarriereBusseResponse it
 * carries one object, not a list, and that object may be null.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getKarriereBusSPResponse", propOrder = {"_return"})
public class GetKarriereBusSPResponse {

    @XmlElement(name = "return")
    protected Bus _return;

    public Bus getReturn() {
        return _return;
    }

    public void setReturn(Bus value) {
        this._return = value;
    }

}
