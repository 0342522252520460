package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for erfahrungsbonusErhoehenResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="erfahrungsbonusErhoehenResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="karriereDto" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "erfahrungsbonusErhoehenResponse", propOrder = {
    "_return"
})
public class ErfahrungsbonusErhoehenResponse {

    // The element is named "return" on the wire; the field carries a leading underscore only
    // because return is a Java keyword. It is optional in the schema, so the getter returns null
    // when the element was absent.
    @XmlElement(name = "return")
    protected KarriereDto _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link KarriereDto }
     *     
     */
    public KarriereDto getReturn() {
        // Null when the response carried no return element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link KarriereDto }
     *     
     */
    public void setReturn(KarriereDto value) {
        this._return = value;
    }

}
