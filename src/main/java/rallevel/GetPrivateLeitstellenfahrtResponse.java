package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getPrivateLeitstellenfahrtResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getPrivateLeitstellenfahrtResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="LLeitstellenfahrtDto" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPrivateLeitstellenfahrtResponse", propOrder = {
    "_return"
})
public class GetPrivateLeitstellenfahrtResponse {

    // The annotation maps the underscored field back to the "return" element. Without it, JAXB
    // would expect an element named "_return".
    @XmlElement(name = "return")
    protected LLeitstellenfahrtDto _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link LLeitstellenfahrtDto }
     *     
     */
    public LLeitstellenfahrtDto getReturn() {
        // This is null when the server sent no "return" element, which the schema allows through
        // minOccurs 0.
        return _return;
    }

    /**
     * Sets the value of the return property.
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
