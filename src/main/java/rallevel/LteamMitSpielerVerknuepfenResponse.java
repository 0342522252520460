package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LteamMitSpielerVerknuepfenResponse complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LteamMitSpielerVerknuepfenResponse"&gt;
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
@XmlType(name = "LteamMitSpielerVerknuepfenResponse", propOrder = {"_return"})
public class LteamMitSpielerVerknuepfenResponse {

    // Because "return" is reserved in Java, the field is named _return and mapped back by this
    // annotation. propOrder lists it as "_return".
    @XmlElement(name = "return")
    protected byte _return;

    /**
     * Gets the value of the return property.
     */
    public byte getReturn() {
        // A primitive byte with no minOccurs, so it is always emitted. It defaults to 0 when the
        // element is missing on input.
        return _return;
    }

    /**
     * Sets the value of the return property.
     */
    public void setReturn(byte value) {
        // The range is -128..127, and wider values wrap when cast; for example, (byte) 255 gives
        // -1.
        this._return = value;
    }

}
