package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für karteErweiternResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "karteErweiternResponse", propOrder = {
    "_return"
})
public class KarteErweiternResponse {

    // The Java name is "_return" and the XML name is "return". Each Karte in the list becomes one
    // repeated "return" element.
    @XmlElement(name = "return")
    protected List<Karte> _return;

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
     * {@link Karte }
     * 
     * 
     */
    public List<Karte> getReturn() {
        // The list is created on demand, so an empty response yields an empty list rather than
        // null.
        if (_return == null) {
            // Storing the new list in the field makes later additions part of this object.
            _return = new ArrayList<Karte>();
        }
        // This is the live list. Changing it changes what gets marshalled.
        return this._return;
    }

}
