package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getZeiteinteilungenResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getZeiteinteilungenResponse", propOrder = {
    "_return"
})
public class GetZeiteinteilungenResponse {

    // The XML element "return" is mapped here; the underscore only avoids the Java keyword.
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
        // Lazy creation means callers get an empty list, never null, when no entries came back.
        if (_return == null) {
            _return = new ArrayList<ZeiteinteilungDto>();
        }
        return this._return;
    }

}
