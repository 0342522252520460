/*
 * Response wrapper whose result is a list of Byte values.
 */
package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGekaufteDepotsResponse", propOrder = {"_return"})
public class GetGekaufteDepotsResponse {

    // Pairing type = Byte.class with a List<Byte> writes each value as its own return element
    // rather than as one base64 block, which is how a byte[] would be written.
    @XmlElement(name = "return", type = Byte.class)
    protected List<Byte> _return;

    public List<Byte> getReturn() {
        if (_return == null) {
            _return = new ArrayList<Byte>();
        }
        return this._return;
    }

}
