package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAktuelleAktivitaetBetriebResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAktuelleAktivitaetBetriebResponse", propOrder = {
    "_return"
})
public class GetAktuelleAktivitaetBetriebResponse {

    // The field is named _return to avoid the Java keyword, and the annotation keeps the XML name
    // "return".
    @XmlElement(name = "return")
    protected List<String> _return;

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
     * {@link String }
     * 
     * 
     */
    public List<String> getReturn() {
        // The lazily created list means callers never get null; no return elements gives an empty
        // list.
        if (_return == null) {
            _return = new ArrayList<String>();
        }
        // The live list is returned, so edits made to it are marshalled.
        return this._return;
    }

}
