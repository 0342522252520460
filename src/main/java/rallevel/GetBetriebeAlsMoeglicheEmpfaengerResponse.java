package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response holding a list of strings, each serialized as its own "return" element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBetriebeAlsMoeglicheEmpfaengerResponse", propOrder = {"_return"})
public class GetBetriebeAlsMoeglicheEmpfaengerResponse {

    // Named _return since return is reserved in Java; the element name remains "return".
    @XmlElement(name = "return")
    protected List<String> _return;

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
     * Objects of the following type(s) are allowed in the list {@link String }
     *
     *
     */
    public List<String> getReturn() {
        // Returns the live list, creating it when none was unmarshalled, so adding to it changes
        // what gets serialized.
        if (_return == null) {
            _return = new ArrayList<String>();
        }
        return this._return;
    }

}
