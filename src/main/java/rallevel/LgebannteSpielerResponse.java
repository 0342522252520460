package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für LgebannteSpielerResponse-Klasse.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LgebannteSpielerResponse", propOrder = {
    "_return"
})
public class LgebannteSpielerResponse {

    // Named "return" in the XML. It holds LTeilnehmerDto entries, and their order follows the
    // response.
    @XmlElement(name = "return")
    protected List<LTeilnehmerDto> _return;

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
     * {@link LTeilnehmerDto }
     * 
     * 
     */
    public List<LTeilnehmerDto> getReturn() {
        // Never returns null. With no entries the list is empty, and it is filled through the
        // returned reference.
        if (_return == null) {
            _return = new ArrayList<LTeilnehmerDto>();
        }
        return this._return;
    }

}
