/*
 * Wraps the single byte reply of onlineZeichen2. The field is named _return because return is a
 * Java keyword, and @XmlElement maps it to the element name return.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "onlineZeichen2Response", propOrder = {
    "_return"
})
public class OnlineZeichen2Response {

    @XmlElement(name = "return")
    protected byte _return;

    public byte getReturn() {
        return _return;
    }

    public void setReturn(byte value) {
        this._return = value;
    }

}
