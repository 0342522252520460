package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für getLeitstellenfahrtResponse complex type.</p>
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.</p>
 * 
 * <pre>{@code
 * <complexType name="getLeitstellenfahrtResponse">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="return" type="lLeitstellenfahrtDto" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLeitstellenfahrtResponse", propOrder = {
    "_return"
})
public class GetLeitstellenfahrtResponse {

    // Maps the XML element "return"; a single optional value, null when absent.
    @XmlElement(name = "return")
    protected LLeitstellenfahrtDto _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link LLeitstellenfahrtDto }
     *     
     */
    public LLeitstellenfahrtDto getReturn() {
        // Null when the response has no return element.
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link LLeitstellenfahrtDto }
     *     
     */
    public void setReturn(LLeitstellenfahrtDto value) {
        this._return = value;
    }

}
