/*
 * Response wrapper holding one KarriereFinanzen object under the return element, read and replaced
 * through the plain accessors.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getKarriereFinanzenPsmsResponse", propOrder = {"_return"})
public class GetKarriereFinanzenPsmsResponse {

    // Left out of the XML when null, since the element is not declared nillable.
    @XmlElement(name = "return")
    protected KarriereFinanzen _return;

    public KarriereFinanzen getReturn() {
        return _return;
    }

    public void setReturn(KarriereFinanzen value) {
        this._return = value;
    }

}
