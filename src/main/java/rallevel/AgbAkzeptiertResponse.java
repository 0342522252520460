package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB response wrapper. A single byte comes back in the "return" element; when it is absent it
 * reads as 0.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "agbAkzeptiertResponse", propOrder = {
    "_return"
})
public class AgbAkzeptiertResponse {

    @XmlElement(name = "return")
    protected byte _return;

    /**
     * Gets the value of the return property.
     * 
     */
    public byte getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     */
    public void setReturn(byte value) {
        this._return = value;
    }

}
