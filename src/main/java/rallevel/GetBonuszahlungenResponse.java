package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapping a list of BonuszahlungDto under repeated "return" elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBonuszahlungenResponse", propOrder = {"_return"})
public class GetBonuszahlungenResponse {

    // Named _return since return is reserved; the element name stays "return".
    @XmlElement(name = "return")
    protected List<BonuszahlungDto> _return;

    /**
     * Gets the value of the return property.
     *
     * <
     * p>
     * This accessor method returns a reference to the live list, not a snapshot.
     * Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the return property.
     *
     * <
     * p>
     * For example, to add a new item, do as follows:
     *
     * <
     * pre>
     * getReturn().add(newItem);
     * </pre>
     *
     *
     * <
     * p>
     * Objects of the following type(s) are allowed in the list {@link BonuszahlungDto }
     *
     *
     */
    public List<BonuszahlungDto> getReturn() {
        // Lazily creates the list, so an empty response yields an empty, editable list.
        if (_return == null) {
            _return = new ArrayList<BonuszahlungDto>();
        }
        return this._return;
    }

}
