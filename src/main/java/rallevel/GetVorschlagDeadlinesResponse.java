package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getVorschlagDeadlinesResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVorschlagDeadlinesResponse", propOrder = {
    "_return"
})
public class GetVorschlagDeadlinesResponse {

    // This maps the repeated "return" element. The request class GetVorschlagDeadlines carries no
    // elements at all.
    @XmlElement(name = "return")
    protected List<VorschlagDeadlineDto> _return;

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
     * {@link VorschlagDeadlineDto }
     * 
     * 
     */
    public List<VorschlagDeadlineDto> getReturn() {
        // Never returns null: an empty list stands for a response without entries, and it is
        // created once and then reused.
        if (_return == null) {
            _return = new ArrayList<VorschlagDeadlineDto>();
        }
        return this._return;
    }

}
