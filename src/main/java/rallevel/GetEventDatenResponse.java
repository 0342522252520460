/*
 * Response wrapper holding a single EventDto as the return element; a null value means the element
 * is left out when marshalling, and a missing element reads back as null.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getEventDatenResponse", propOrder = {"_return"})
public class GetEventDatenResponse {

    @XmlElement(name = "return")
    protected EventDto _return;

    public EventDto getReturn() {
        return _return;
    }

    public void setReturn(EventDto value) {
        this._return = value;
    }

}
