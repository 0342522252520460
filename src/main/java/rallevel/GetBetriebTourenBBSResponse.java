package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps a list of BelegterTripDto under repeated "return" elements, matching the schema's response
 * name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBetriebTourenBBSResponse", propOrder = {"_return"})
public class GetBetriebTourenBBSResponse {

    // The field is named _return because return is a Java keyword; the XML name stays "return".
    @XmlElement(name = "return")
    protected List<BelegterTripDto> _return;

    /**
     * Gets the value of the return property.
     *
     * <
     * p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the return property.
     *
     * <
     * p>
     * For example, to add a new item, do as follows:
     *
     * <
     * pre>
     * getReturn().add(newItem);
     * </pre>
     *
     *
     * <
     * p>
     * Objects of the following type(s) are allowed in the list {@link BelegterTripDto }
     *
     *
     */
    public List<BelegterTripDto> getReturn() {
        // Lazy creation keeps callers from seeing null when the response carried no trips; the
        // returned list is live.
        if (_return == null) {
            _return = new ArrayList<BelegterTripDto>();
        }
        return this._return;
    }

}
