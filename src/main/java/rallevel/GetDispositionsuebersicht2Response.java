package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper carrying the DispositionDto list in the element "return".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDispositionsuebersicht2Response", propOrder = {
        "_return"
})
public class GetDispositionsuebersicht2Response {

    @XmlElement(name = "return")
    protected List<DispositionDto> _return;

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
     * {@link DispositionDto }
     * 
     * 
     */
    public List<DispositionDto> getReturn() {
        // Created on first access, so the getter never returns null. Changes to the returned list
        // are reflected in this object.
        if (_return == null) {
            _return = new ArrayList<DispositionDto>();
        }
        return this._return;
    }

}
