package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getZeiteinteilungen2Response complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getZeiteinteilungen2Response", propOrder = {
    "_return"
})
public class GetZeiteinteilungen2Response {

    // This uses the same item type as GetZeiteinteilungenResponse. The "return" element is bound
    // to this field directly.
    @XmlElement(name = "return")
    protected List<ZeiteinteilungDto> _return;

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
     * {@link ZeiteinteilungDto }
     * 
     * 
     */
    public List<ZeiteinteilungDto> getReturn() {
        // The getter never returns null: the list is created once, and is empty when nothing was
        // received.
        if (_return == null) {
            _return = new ArrayList<ZeiteinteilungDto>();
        }
        return this._return;
    }

}
