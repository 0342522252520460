package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapping a list of BonuszahlungDto, the same element type as GetBonuszahlungenResponse.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBonuszahlungenAnBetriebResponse", propOrder = {"_return"})
public class GetBonuszahlungenAnBetriebResponse {

    // The field is _return because return is a Java keyword; XML uses "return".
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
        // Creates the list on first access so callers never see null; returns the live list.
        if (_return == null) {
            _return = new ArrayList<BonuszahlungDto>();
        }
        return this._return;
    }

}
