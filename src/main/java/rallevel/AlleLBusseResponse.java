package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alleLBusseResponse", propOrder = {
    "_return"
})
public class AlleLBusseResponse {

    // One "return" element per MBusDto, kept in list order.
    @XmlElement(name = "return")
    protected List<MBusDto> _return;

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
     * {@link MBusDto }
     * 
     * 
     */
    public List<MBusDto> getReturn() {
        // Never returns null. A response with no buses reads back as an empty list.
        if (_return == null) {
            _return = new ArrayList<MBusDto>();
        }
        return this._return;
    }

}
