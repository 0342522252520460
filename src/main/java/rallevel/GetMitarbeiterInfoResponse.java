package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für getMitarbeiterInfoResponse complex type.</p>
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.</p>
 * 
 * <pre>{@code
 * <complexType name="getMitarbeiterInfoResponse">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="return" type="mitarbeiterInfoDto" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMitarbeiterInfoResponse", propOrder = {
    "_return"
})
public class GetMitarbeiterInfoResponse {

    // Maps the "return" element; null when absent from the response.
    @XmlElement(name = "return")
    protected MitarbeiterInfoDto _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link MitarbeiterInfoDto }
     *     
     */
    public MitarbeiterInfoDto getReturn() {
        // Null when the response carried no return element.
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link MitarbeiterInfoDto }
     *     
     */
    public void setReturn(MitarbeiterInfoDto value) {
        this._return = value;
    }

}
