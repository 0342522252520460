package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getPersonalResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getPersonalResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="PersonalDto" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPersonalResponse", propOrder = {
    "_return"
})
public class GetPersonalResponse {

    // The XML element is named "return", a Java keyword, so the field carries a leading underscore
    // and the annotation restores the wire name. Renaming the field is safe, but dropping the
    // annotation would change the element name.
    @XmlElement(name = "return")
    protected PersonalDto _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link PersonalDto }
     *     
     */
    public PersonalDto getReturn() {
        // This is null when the response arrived without a "return" element, since the schema
        // makes it optional.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonalDto }
     *     
     */
    public void setReturn(PersonalDto value) {
        this._return = value;
    }

}
