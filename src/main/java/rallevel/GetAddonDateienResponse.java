package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAddonDateienResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAddonDateienResponse", propOrder = {
    "_return"
})
public class GetAddonDateienResponse {

    // The field keeps the underscore because "return" is reserved in Java. The XML element is
    // still called "return".
    @XmlElement(name = "return")
    protected List<AddonDateienDto> _return;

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
     * {@link AddonDateienDto }
     * 
     * 
     */
    public List<AddonDateienDto> getReturn() {
        // The list is created lazily, so a response without return elements reads as an empty list
        // rather than null.
        if (_return == null) {
            _return = new ArrayList<AddonDateienDto>();
        }
        // This is the live list, not a snapshot; edits to it are visible in the marshalled XML.
        return this._return;
    }

}
