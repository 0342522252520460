package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapping a list of Betriebsverhaeltnis under repeated "return" elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBetriebsverhaeltnisseResponse", propOrder = {"_return"})
public class GetBetriebsverhaeltnisseResponse {

    // Named _return because return is a Java keyword; XML stays "return".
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
        // Lazily creates the list, so an empty response gives an empty list rather than null.
        if (_return == null) {
            _return = new ArrayList<Betriebsverhaeltnis>();
        }
        return this._return;
    }

}
