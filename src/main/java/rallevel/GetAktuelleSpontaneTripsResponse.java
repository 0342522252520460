package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAktuelleSpontaneTripsResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAktuelleSpontaneTripsResponse", propOrder = {
    "_return"
})
public class GetAktuelleSpontaneTripsResponse {

    // The underscore avoids the Java keyword, and the annotation maps the field to the element
    // "return".
    @XmlElement(name = "return")
    protected List<OmsiTripDto> _return;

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
     * {@link OmsiTripDto }
     * 
     * 
     */
    public List<OmsiTripDto> getReturn() {
        // The list is created on demand, so callers never get null; no trips gives an empty list.
        if (_return == null) {
            _return = new ArrayList<OmsiTripDto>();
        }
        // The live list is returned, so changes made to it are marshalled with this response.
        return this._return;
    }

}
