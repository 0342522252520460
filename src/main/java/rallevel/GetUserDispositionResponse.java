package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getUserDispositionResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUserDispositionResponse", propOrder = {
    "_return"
})
public class GetUserDispositionResponse {

    // Unlike the list responses, this single value is not created lazily, so getReturn returns
    // null when no return element was received.
    @XmlElement(name = "return")
    protected UserDispositionDto _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link UserDispositionDto }
     *     
     */
    public UserDispositionDto getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link UserDispositionDto }
     *     
     */
    public void setReturn(UserDispositionDto value) {
        this._return = value;
    }

}
