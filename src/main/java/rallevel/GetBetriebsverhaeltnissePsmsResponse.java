package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapping a list of Betriebsverhaeltnis, same element type as the other
 * Betriebsverhaeltnisse responses.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBetriebsverhaeltnissePsmsResponse", propOrder = {"_return"})
public class GetBetriebsverhaeltnissePsmsResponse {

    // The field is _return because return is reserved; the element name is "return".
    @XmlElement(name = "return")
    protected List<Betriebsverhaeltnis> _return;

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
     * Objects of the following type(s) are allowed in the list {@link Betriebsverhaeltnis }
     *
     *
     */
    public List<Betriebsverhaeltnis> getReturn() {
        // Creates the list when absent so callers always get a non-null live list.
        if (_return == null) {
            _return = new ArrayList<Betriebsverhaeltnis>();
        }
        return this._return;
    }

}
