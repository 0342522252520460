package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für getOffeneBewerbungenResponse complex type.</p>
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.</p>
 * 
 * <pre>{@code
 * <complexType name="getOffeneBewerbungenResponse">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="return" type="bewerbungDto" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getOffeneBewerbungenResponse", propOrder = {
    "_return"
})
public class GetOffeneBewerbungenResponse {

    // Repeated "return" elements are collected in document order; the field stays null until
    // getReturn is first called.
    @XmlElement(name = "return")
    protected List<BewerbungDto> _return;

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
     * {@link BewerbungDto }
     * 
     * 
     */
    public List<BewerbungDto> getReturn() {
        // Lazy creation turns a missing list into an empty one, so null never reaches callers.
        if (_return == null) {
            _return = new ArrayList<BewerbungDto>();
        }
        // Returns the live list, so changes are reflected in what gets marshalled.
        return this._return;
    }

}
