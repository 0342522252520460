package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für getLeitstellenleiterResponse complex type.</p>
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.</p>
 * 
 * <pre>{@code
 * <complexType name="getLeitstellenleiterResponse">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="return" type="lTeilnehmerDto" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLeitstellenleiterResponse", propOrder = {
    "_return"
})
public class GetLeitstellenleiterResponse {

    // Repeated "return" elements are gathered into this list in document order. It stays null
    // until first read through getReturn.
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
        // Lazy initialisation turns a missing list into an empty one, so callers never get null.
        if (_return == null) {
            _return = new ArrayList<LTeilnehmerDto>();
        }
        // Returns the live list; there is no setter, so contents change only through this
        // reference.
        return this._return;
    }

}
