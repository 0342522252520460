/*
 * Wraps the byte reply of passwortZuruecksetzen. The field _return maps to the element return,
 * whose name is a reserved word in Java.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "passwortZuruecksetzenResponse", propOrder = {
    "_return"
})
public class PasswortZuruecksetzenResponse {

    @XmlElement(name = "return")
    protected byte _return;

    public byte getReturn() {
        return _return;
    }

    public void setReturn(byte value) {
        this._return = value;
    }

}
