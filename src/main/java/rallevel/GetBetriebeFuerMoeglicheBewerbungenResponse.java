package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper for a list of BetriebBewerbungAuswahl entries, serialized in propOrder
 * sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBetriebeFuerMoeglicheBewerbungenResponse", propOrder = {"_return"})
public class GetBetriebeFuerMoeglicheBewerbungenResponse {

    // The Java field is _return because return is a keyword; XML still uses "return".
    @XmlElement(name = "return")
    protected List<BetriebBewerbungAuswahl> _return;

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
     * Objects of the following type(s) are allowed in the list {@link BetriebBewerbungAuswahl }
     *
     *
     */
    public List<BetriebBewerbungAuswahl> getReturn() {
        // Without this null check, a response with no entries would hand callers null; the list
        // returned is live, not a copy.
        if (_return == null) {
            _return = new ArrayList<BetriebBewerbungAuswahl>();
        }
        return this._return;
    }

}
