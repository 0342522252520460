/*
 * JAXB holder for the dispositionTourEntfernenResponse type, carrying one byte result in the range
 * -128 to 127.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dispositionTourEntfernenResponse", propOrder = {
    "_return"
})
public class DispositionTourEntfernenResponse {

    // The field is called _return because return is a Java keyword; this annotation maps it back
    // to an element named return.
    @XmlElement(name = "return")
    protected byte _return;

    public byte getReturn() {
        return _return;
    }

    public void setReturn(byte value) {
        this._return = value;
    }

}
