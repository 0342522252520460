package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAlleAddonsResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAlleAddonsResponse", propOrder = {
    "_return"
})
public class GetAlleAddonsResponse {

    // "return" is reserved in Java, so the field is named _return and mapped back to the XML
    // element.
    @XmlElement(name = "return")
    protected List<AddonDto> _return;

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
     * {@link AddonDto }
     * 
     * 
     */
    public List<AddonDto> getReturn() {
        // Lazy creation means this getter never returns null; no addons gives an empty list.
        if (_return == null) {
            _return = new ArrayList<AddonDto>();
        }
        // This is the live list; edits to it appear in the marshalled XML.
        return this._return;
    }

}
