package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAddonBewertungenResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAddonBewertungenResponse", propOrder = {
    "_return"
})
public class GetAddonBewertungenResponse {

    // "return" is a Java keyword, so the field carries an underscore and the element name is set
    // explicitly.
    @XmlElement(name = "return")
    protected List<StimmeDto> _return;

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
     * {@link StimmeDto }
     * 
     * 
     */
    public List<StimmeDto> getReturn() {
        // Because of lazy creation, this getter never yields null. An absent element list becomes
        // an empty list that is kept on the object.
        if (_return == null) {
            _return = new ArrayList<StimmeDto>();
        }
        // The live list is returned, so edits made by the caller change the marshalled response.
        return this._return;
    }

}
