/*
 * JAXB holder for the dispositionTourZuweisenResponse type, holding a single byte result.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dispositionTourZuweisenResponse", propOrder = {
    "_return"
})
public class DispositionTourZuweisenResponse {

    // Named _return since return is reserved in Java; the annotation restores the element name
    // return.
    @XmlElement(name = "return")
    protected byte _return;

    public byte getReturn() {
        return _return;
    }

    public void setReturn(byte value) {
        this._return = value;
    }

}
