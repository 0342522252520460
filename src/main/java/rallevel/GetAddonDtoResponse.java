package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAddonDtoResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAddonDtoResponse", propOrder = {
    "_return"
})
public class GetAddonDtoResponse {

    // This is a single object rather than a list, so it has both a getter and a setter. Null means
    // no return element.
    @XmlElement(name = "return")
    protected AddonDto _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link AddonDto }
     *     
     */
    public AddonDto getReturn() {
        // Callers must handle null, because the response may carry no return element.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link AddonDto }
     *     
     */
    public void setReturn(AddonDto value) {
        this._return = value;
    }

}
