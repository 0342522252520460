package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAbgesagteTourenResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAbgesagteTourenResponse", propOrder = {
    "_return"
})
public class GetAbgesagteTourenResponse {

    // The element is named "return", which is a Java keyword, so the field is called _return and
    // the annotation restores the XML name.
    @XmlElement(name = "return")
    protected List<BelegterTripDto> _return;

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
     * {@link BelegterTripDto }
     * 
     * 
     */
    public List<BelegterTripDto> getReturn() {
        // The list is created lazily, so this getter never returns null, even when the response
        // had no return elements. An empty response and a missing one both read as an empty list.
        if (_return == null) {
            _return = new ArrayList<BelegterTripDto>();
        }
        // The caller gets the live list, so adding or removing entries changes what this object
        // marshals.
        return this._return;
    }

}
