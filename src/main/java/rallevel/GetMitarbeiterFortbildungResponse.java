package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für getMitarbeiterFortbildungResponse complex type.</p>
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.</p>
 * 
 * <pre>{@code
 * <complexType name="getMitarbeiterFortbildungResponse">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="return" type="mitarbeiterFortbildungDto" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMitarbeiterFortbildungResponse", propOrder = {
    "_return"
})
public class GetMitarbeiterFortbildungResponse {

    // Single optional "return" element, left null if the response omits it.
    @XmlElement(name = "return")
    protected MitarbeiterFortbildungDto _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link MitarbeiterFortbildungDto }
     *     
     */
    public MitarbeiterFortbildungDto getReturn() {
        // May be null; callers must check.
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link MitarbeiterFortbildungDto }
     *     
     */
    public void setReturn(MitarbeiterFortbildungDto value) {
        this._return = value;
    }

}
