package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getUnbezahltePrivateRechnungenResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUnbezahltePrivateRechnungenResponse", propOrder = {
    "_return"
})
public class GetUnbezahltePrivateRechnungenResponse {

    // The element name "return" cannot be a Java field name, so the field is _return. JAXB fills
    // this field directly because access is by field.
    @XmlElement(name = "return")
    protected List<Rechnung> _return;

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
     * {@link Rechnung }
     * 
     * 
     */
    public List<Rechnung> getReturn() {
        // Created on first call, so the getter never returns null. When no return elements were
        // received, the result is an empty list.
        if (_return == null) {
            _return = new ArrayList<Rechnung>();
        }
        return this._return;
    }

}
