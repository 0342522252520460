package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Single-object response; unlike list responses it has a setter and may return null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBetriebsFinanzenResponse", propOrder = {"_return"})
public class GetBetriebsFinanzenResponse {

    // Null when the response omits the element; callers must check.
    @XmlElement(name = "return")
    protected BetriebFinanzen _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is {@link BetriebFinanzen }
     *
     */
    public BetriebFinanzen getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is {@link BetriebFinanzen }
     *
     */
    public void setReturn(BetriebFinanzen value) {
        this._return = value;
    }

}
