/*
 * Holds the single byte result of the mitarbeiterHinzufuegenResponse type as a JAXB-bound bean.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mitarbeiterHinzufuegenResponse", propOrder = {
    "_return"
})
public class MitarbeiterHinzufuegenResponse {
    
    // The underscore is there because return is a Java keyword, and the annotation keeps the
    // element name return. As a primitive byte, the value is always written and defaults to 0.
    @XmlElement(name = "return")
    protected byte _return;

    public byte getReturn() {
        return _return;
    }

    public void setReturn(byte value) {
        this._return = value;
    }
    
}
