package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getUnbezahltePrivateRechnungenPsmsResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUnbezahltePrivateRechnungenPsmsResponse", propOrder = {
    "_return"
})
public class GetUnbezahltePrivateRechnungenPsmsResponse {

    // The field is named _return because "return" is a Java keyword; the annotation maps it back
    // to the XML element name "return". Field access means JAXB writes this field directly and
    // does not go through the getter.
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
        // Lazy creation means callers never get null. A response with no return elements gives an
        // empty list, not null.
        if (_return == null) {
            _return = new ArrayList<Rechnung>();
        }
        return this._return;
    }

}
