package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LstatusAendernResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LstatusAendernResponse"&gt;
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
@XmlType(name = "LstatusAendernResponse", propOrder = {"_return"})
public class LstatusAendernResponse {

    // "return" is a Java keyword, so the field carries a leading underscore and this annotation
    // maps it back. The name inside propOrder is "_return".
    @XmlElement(name = "return")
    protected byte _return;

    /**
     * Gets the value of the return property.
     */
    public byte getReturn() {
        // A primitive byte that is always marshalled. When the element is absent on unmarshal, it
        // stays 0.
        return _return;
    }

    /**
     * Sets the value of the return property.
     */
    public void setReturn(byte value) {
        // Only -128 to 127 fits. Casting a wider value wraps it, so (byte) 130 gives -126.
        this._return = value;
    }

}
