package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAktuelleBonusTourenResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAktuelleBonusTourenResponse", propOrder = {
    "_return"
})
public class GetAktuelleBonusTourenResponse {

    // The underscore avoids the reserved word "return", while the XML keeps the name "return".
    @XmlElement(name = "return")
    protected List<BonusTourDto> _return;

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
     * {@link BonusTourDto }
     * 
     * 
     */
    public List<BonusTourDto> getReturn() {
        // Lazy creation means this getter never returns null; a response without bonus tours
        // yields an empty list.
        if (_return == null) {
            _return = new ArrayList<BonusTourDto>();
        }
        // The live list is returned, so modifications to it affect the marshalled response.
        return this._return;
    }

}
