/*
 * Response wrapper whose only value is a byte written as the return element.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tankenResponse", propOrder = {
    "_return"
})
public class TankenResponse {

    // A primitive byte, so an absent return element reads as 0; the underscore avoids the reserved
    // word return.
    @XmlElement(name = "return")
    protected byte _return;

    public byte getReturn() {
        return _return;
    }

    public void setReturn(byte value) {
        this._return = value;
    }

}
