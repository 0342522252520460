package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for busReparierenSP2Response complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="busReparierenSP2Response">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="bus" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "busReparierenSP2Response", propOrder = {
    "_return"
})
public class BusReparierenSP2Response {

    // The field is named _return because return is a Java keyword; @XmlElement restores the
    // element name "return".
    @XmlElement(name = "return")
    protected Bus _return;

    /**
     * Gets the value of the return property.
     *
     * @return
     *     possible object is
     *     {@link Bus }
     *
     */
    public Bus getReturn() {
        // This returns null when the response carried no return element, so callers must check it
        // before use.
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value
     *     allowed object is
     *     {@link Bus }
     *
     */
    public void setReturn(Bus value) {
        this._return = value;
    }

}
