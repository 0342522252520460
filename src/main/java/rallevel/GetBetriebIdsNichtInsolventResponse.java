package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request-free response wrapper; JAXB binds fields directly, so the list field needs no setter for
 * unmarshalling to fill it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBetriebIdsNichtInsolventResponse", propOrder = {
    "_return"
})
public class GetBetriebIdsNichtInsolventResponse {

    @XmlElement(name = "return", type = Long.class)
    protected List<Long> _return;

    /**
     * Gets the value of the return property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the return property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturn().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    
    public List<Long> getReturn() {
        // An absent or empty "return" element leaves the field null; creating the list here means
        // callers always get an empty list, never null.
        if (_return == null) {
            _return = new ArrayList<Long>();
        }
        return this._return;
    }
    
}
