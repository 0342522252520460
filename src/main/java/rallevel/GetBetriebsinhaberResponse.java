package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper holding a list of InhaberDto entries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBetriebsinhaberResponse", propOrder = {"_return"})
public class GetBetriebsinhaberResponse {

    // The field is _return because return is reserved; the element stays "return".
    @XmlElement(name = "return")
    protected List<InhaberDto> _return;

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
     * Objects of the following type(s) are allowed in the list {@link InhaberDto }
     *
     *
     */
    public List<InhaberDto> getReturn() {
        // Lazily creates the list so an empty response yields an empty list; the live list is
        // returned.
        if (_return == null) {
            _return = new ArrayList<InhaberDto>();
        }
        return this._return;
    }

}
