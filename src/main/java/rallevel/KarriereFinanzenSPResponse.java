package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für karriereFinanzenSPResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "karriereFinanzenSPResponse", propOrder = {
    "_return"
})
public class KarriereFinanzenSPResponse {

    // The Java field carries a leading underscore because "return" is a reserved word, and the
    // annotation maps it back to the XML element name "return". Each list item is written as its
    // own repeated "return" element.
    @XmlElement(name = "return")
    protected List<FinanzlogEintrag> _return;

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
     * {@link FinanzlogEintrag }
     * 
     * 
     */
    public List<FinanzlogEintrag> getReturn() {
        // The list is created on first access, so callers never get null, even when the message
        // carried no "return" elements.
        if (_return == null) {
            // An empty mutable list is stored in the field, so items added through the returned
            // reference are the ones marshalled later.
            _return = new ArrayList<FinanzlogEintrag>();
        }
        // This is the live field and not a copy. Clearing or changing it changes this object's
        // content.
        return this._return;
    }

}
