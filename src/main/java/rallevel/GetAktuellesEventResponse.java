package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAktuellesEventResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAktuellesEventResponse", propOrder = {
    "_return"
})
public class GetAktuellesEventResponse {

    // This holds a single Event with a setter. It is null when the response has no return element.
    @XmlElement(name = "return")
    protected Event _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link Event }
     *     
     */
    public Event getReturn() {
        // Callers must handle null, which means no event was returned.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link Event }
     *     
     */
    public void setReturn(Event value) {
        this._return = value;
    }

}
