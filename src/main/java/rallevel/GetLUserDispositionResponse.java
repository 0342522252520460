package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für getLUserDispositionResponse complex type.</p>
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.</p>
 * 
 * <pre>{@code
 * <complexType name="getLUserDispositionResponse">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="return" type="userDispositionDto" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLUserDispositionResponse", propOrder = {
    "_return"
})
public class GetLUserDispositionResponse {

    // Named "return" in XML because return is a Java keyword. A single optional element, so it
    // stays null when the response carries none.
    @XmlElement(name = "return")
    protected UserDispositionDto _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link UserDispositionDto }
     *     
     */
    public UserDispositionDto getReturn() {
        // May return null when the response held no return element; callers must check.
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link UserDispositionDto }
     *     
     */
    public void setReturn(UserDispositionDto value) {
        this._return = value;
    }

}
