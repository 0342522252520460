/*
 * Response wrapper whose single element carries a Supporter object.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "supporterRechteResponse", propOrder = {
    "_return"
})
public class SupporterRechteResponse {

    // The element is named return in XML; the Java field takes a leading underscore because return
    // is a reserved word, while the accessors stay getReturn and setReturn.
    @XmlElement(name = "return")
    protected Supporter _return;

    public Supporter getReturn() {
        return _return;
    }

    public void setReturn(Supporter value) {
        this._return = value;
    }

}
