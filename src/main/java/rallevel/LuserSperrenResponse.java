package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LuserSperrenResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LuserSperrenResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="return" type="{http://www.w3.org/2001/XMLSchema}byte"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LuserSperrenResponse", propOrder = {"_return"})
public class LuserSperrenResponse {

    // The field is _return because "return" is a Java keyword, and this annotation restores the
    // XML element name. propOrder uses "_return".
    @XmlElement(name = "return")
    protected byte _return;

    /**
     * Gets the value of the return property.
     */
    public byte getReturn() {
        // A primitive byte with no minOccurs, so it is always written and reads as 0 if missing.
        return _return;
    }

    /**
     * Sets the value of the return property.
     */
    public void setReturn(byte value) {
        // Only -128..127 is representable. A cast wraps larger values, so (byte) 129 gives -127.
        this._return = value;
    }

}
