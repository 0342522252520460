package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper holding the MSchaden list under the XML element name "return".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBusSchaedenResponse", propOrder = {
        "_return"
})
public class GetBusSchaedenResponse {

    @XmlElement(name = "return")
    protected List<MSchaden> _return;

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
     * {@link MSchaden }
     * 
     * 
     */
    public List<MSchaden> getReturn() {
        // The list is created lazily, so callers never get null. An empty reply and an absent
        // element both show up as an empty list.
        if (_return == null) {
            _return = new ArrayList<MSchaden>();
        }
        return this._return;
    }

}
