/*
 * JAXB response wrapper for entlassenResponse with one byte result.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entlassenResponse", propOrder = {
    "_return"
})
public class EntlassenResponse {

    // The underscore avoids the Java keyword return; the annotation maps the field to an element
    // named return.
    @XmlElement(name = "return")
    protected byte _return;

    public byte getReturn() {
        return _return;
    }

    public void setReturn(byte value) {
        this._return = value;
    }

}
