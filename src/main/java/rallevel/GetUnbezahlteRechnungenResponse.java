package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getUnbezahlteRechnungenResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUnbezahlteRechnungenResponse", propOrder = {
    "_return"
})
public class GetUnbezahlteRechnungenResponse {

    // The XML element is "return"; the leading underscore only avoids the Java keyword. Field
    // access lets JAXB set it without a setter.
    @XmlElement(name = "return")
    protected List<Rechnung> _return;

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
     * {@link Rechnung }
     * 
     * 
     */
    public List<Rechnung> getReturn() {
        // The getter never returns null: an empty list is created when nothing was unmarshalled,
        // and it is kept for later calls.
        if (_return == null) {
            _return = new ArrayList<Rechnung>();
        }
        return this._return;
    }

}
