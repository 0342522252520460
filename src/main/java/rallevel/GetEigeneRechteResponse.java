package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper whose list holds Byte values, each in its own "return" element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getEigeneRechteResponse", propOrder = {
        "_return"
})
public class GetEigeneRechteResponse {

    // type = Byte.class pins the element type for the generic list, so each entry binds as an XML
    // byte.
    @XmlElement(name = "return", type = Byte.class)
    protected List<Byte> _return;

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
     * {@link Byte }
     * 
     * 
     */
    public List<Byte> getReturn() {
        // Lazy creation means the getter never returns null. The returned list is the live field.
        if (_return == null) {
            _return = new ArrayList<Byte>();
        }
        return this._return;
    }

}
