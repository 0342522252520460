package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAbgeschlosseneTourenProKarteResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAbgeschlosseneTourenProKarteResponse", propOrder = {
    "_return"
})
public class GetAbgeschlosseneTourenProKarteResponse {

    // The field is named _return because "return" is reserved in Java. The annotation keeps the
    // XML element name as "return".
    @XmlElement(name = "return")
    protected List<AuswertungKarteDto> _return;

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
     * {@link AuswertungKarteDto }
     * 
     * 
     */
    public List<AuswertungKarteDto> getReturn() {
        // Lazy creation means callers never see null here. When no return elements arrived, they
        // get a new empty ArrayList that is stored on this object.
        if (_return == null) {
            _return = new ArrayList<AuswertungKarteDto>();
        }
        // This is the stored list itself, not a copy, so changes to it are marshalled with this
        // response.
        return this._return;
    }

}
