package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Single-object response with a setter; the value may be null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getCaldeNiaDatenResponse", propOrder = {"_return"})
public class GetCaldeNiaDatenResponse {

    // Null when the response omits the element, so callers must check before use.
    @XmlElement(name = "return")
    protected CaldeNiaDto _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is {@link CaldeNiaDto }
     *
     */
    public CaldeNiaDto getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is {@link CaldeNiaDto }
     *
     */
    public void setReturn(CaldeNiaDto value) {
        this._return = value;
    }

}
