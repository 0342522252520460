package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Single-object response with a setter; the returned MBusDto may be null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBusDtoResponse", propOrder = {"_return"})
public class GetBusDtoResponse {

    // Null when the response omits the element; callers must check.
    @XmlElement(name = "return")
    protected MBusDto _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is {@link MBusDto }
     *
     */
    public MBusDto getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is {@link MBusDto }
     *
     */
    public void setReturn(MBusDto value) {
        this._return = value;
    }

}
