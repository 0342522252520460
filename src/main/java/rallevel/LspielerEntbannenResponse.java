package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LspielerEntbannenResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LspielerEntbannenResponse"&gt;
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
@XmlType(name = "LspielerEntbannenResponse", propOrder = {"_return"})
public class LspielerEntbannenResponse {

    // Java forbids a field named "return", so the field is _return and this annotation restores
    // the XML name. propOrder must list "_return", the Java name.
    @XmlElement(name = "return")
    protected byte _return;

    /**
     * Gets the value of the return property.
     */
    public byte getReturn() {
        // A primitive byte with no minOccurs, so the element is always written and reads as 0 when
        // it is absent on input. Its range is -128 to 127.
        return _return;
    }

    /**
     * Sets the value of the return property.
     */
    public void setReturn(byte value) {
        // Values outside -128..127 cannot be given without a cast, which wraps them; for example,
        // (byte) 200 becomes -56.
        this._return = value;
    }

}
