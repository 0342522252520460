package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getVerkaufsangeboteResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVerkaufsangeboteResponse", propOrder = {
    "_return"
})
public class GetVerkaufsangeboteResponse {

    // Mapped to the element "return"; the underscore only avoids the keyword. JAXB sets the field
    // directly.
    @XmlElement(name = "return")
    protected List<MBusAngebotDto> _return;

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
     * {@link MBusAngebotDto }
     * 
     * 
     */
    public List<MBusAngebotDto> getReturn() {
        // Created on first access, so callers always get a list; with no elements received, that
        // list is empty.
        if (_return == null) {
            _return = new ArrayList<MBusAngebotDto>();
        }
        return this._return;
    }

}
