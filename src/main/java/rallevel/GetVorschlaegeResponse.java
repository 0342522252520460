package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getVorschlaegeResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVorschlaegeResponse", propOrder = {
    "_return"
})
public class GetVorschlaegeResponse {

    // The element "return" is bound to this field directly, since access is by field.
    @XmlElement(name = "return")
    protected List<VorschlagDto> _return;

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
     * {@link VorschlagDto }
     * 
     * 
     */
    public List<VorschlagDto> getReturn() {
        // Lazily created, so the result is never null; with zero return elements received, it is
        // an empty list that is kept for later calls.
        if (_return == null) {
            _return = new ArrayList<VorschlagDto>();
        }
        return this._return;
    }

}
