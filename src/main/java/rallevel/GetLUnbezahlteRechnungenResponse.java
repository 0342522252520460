package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für getLUnbezahlteRechnungenResponse complex type.</p>
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.</p>
 * 
 * <pre>{@code
 * <complexType name="getLUnbezahlteRechnungenResponse">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="return" type="rechnung" maxOccurs="unbounded" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLUnbezahlteRechnungenResponse", propOrder = {
    "_return"
})
public class GetLUnbezahlteRechnungenResponse {

    // Mapped to the element name "return", which as a keyword cannot be used for a Java field. The
    // list holds one entry per repeated element, in document order.
    @XmlElement(name = "return")
    protected List<Rechnung> _return;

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
     * {@link Rechnung }
     * 
     * 
     */
    public List<Rechnung> getReturn() {
        // Lazy creation means an empty or absent result always comes back as an empty list. Code
        // that tests for null on this list will never see it.
        if (_return == null) {
            _return = new ArrayList<Rechnung>();
        }
        // The live field is returned, so edits to it change what gets marshalled.
        return this._return;
    }

}
