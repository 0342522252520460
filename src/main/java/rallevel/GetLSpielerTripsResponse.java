package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für getLSpielerTripsResponse complex type.</p>
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.</p>
 * 
 * <pre>{@code
 * <complexType name="getLSpielerTripsResponse">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="return" type="belegterTripDto" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLSpielerTripsResponse", propOrder = {
    "_return"
})
public class GetLSpielerTripsResponse {

    // Bound to the XML element "return" because return is a Java keyword and cannot be a field
    // name. Absent elements leave this field null until getReturn is called.
    @XmlElement(name = "return")
    protected List<BelegterTripDto> _return;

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
     * {@link BelegterTripDto }
     * 
     * 
     */
    public List<BelegterTripDto> getReturn() {
        // Created lazily, so a response with no return elements reads as an empty list and never
        // as null. Callers may add to the returned list directly, since there is no setter.
        if (_return == null) {
            _return = new ArrayList<BelegterTripDto>();
        }
        // Hands back the field itself, not a copy, so changes made through it are marshalled.
        return this._return;
    }

}
