package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für LgetBewertungenResponse-Klasse.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LgetBewertungenResponse", propOrder = {
    "_return"
})
public class LgetBewertungenResponse {

    // Holds LBewertungDto entries under the XML name "return".
    @XmlElement(name = "return")
    protected List<LBewertungDto> _return;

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
     * {@link LBewertungDto }
     * 
     * 
     */
    public List<LBewertungDto> getReturn() {
        // Never returns null, and empty stands for no results.
        if (_return == null) {
            _return = new ArrayList<LBewertungDto>();
        }
        return this._return;
    }

}
