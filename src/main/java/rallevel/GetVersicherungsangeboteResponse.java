package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getVersicherungsangeboteResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVersicherungsangeboteResponse", propOrder = {
    "_return"
})
public class GetVersicherungsangeboteResponse {

    // The XML element "return" is bound to _return because return is a keyword; access is by
    // field.
    @XmlElement(name = "return")
    protected List<Versicherungsangebot> _return;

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
     * {@link Versicherungsangebot }
     * 
     * 
     */
    public List<Versicherungsangebot> getReturn() {
        // The getter never returns null: the list is created on first call and is empty if no
        // offers were received.
        if (_return == null) {
            _return = new ArrayList<Versicherungsangebot>();
        }
        return this._return;
    }

}
