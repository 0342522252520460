package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for betriebsbewertungenVergleichResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="betriebsbewertungenVergleichResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="betriebBewertungDto" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "betriebsbewertungenVergleichResponse", propOrder = {
    "_return"
})
public class BetriebsbewertungenVergleichResponse {

    // The element is named "return", a Java keyword, hence the field name _return. The schema
    // allows zero or more entries, and the field stays null until first accessed.
    @XmlElement(name = "return")
    protected List<BetriebBewertungDto> _return;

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
     * {@link BetriebBewertungDto }
     * 
     * 
     */
    public List<BetriebBewertungDto> getReturn() {
        // The list is created lazily, so an empty or absent result yields an empty list rather
        // than null. The list returned is the live field, so changes to it affect the object and
        // will be marshalled.
        if (_return == null) {
            _return = new ArrayList<BetriebBewertungDto>();
        }
        return this._return;
    }

}
