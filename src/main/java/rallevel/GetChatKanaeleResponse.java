package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper carrying the KanalDto list in the element "return".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getChatKanaeleResponse", propOrder = {
        "_return"
})
public class GetChatKanaeleResponse {

    @XmlElement(name = "return")
    protected List<KanalDto> _return;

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
     * {@link KanalDto }
     * 
     * 
     */
    public List<KanalDto> getReturn() {
        // Lazy creation: an absent or empty reply both yield an empty list. The list returned is
        // the live field.
        if (_return == null) {
            _return = new ArrayList<KanalDto>();
        }
        return this._return;
    }

}
