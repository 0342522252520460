package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAuswertungVonTourResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getAuswertungVonTourResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAuswertungVonTourResponse", propOrder = {
    "_return"
})
public class GetAuswertungVonTourResponse {

    // A single optional result, unlike the list-valued responses. It is null when the response
    // carries no "return" element.
    @XmlElement(name = "return")
    protected AuswertungDto _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link AuswertungDto }
     *     
     */
    public AuswertungDto getReturn() {
        // May return null, so callers must check before using the result.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuswertungDto }
     *     
     */
    public void setReturn(AuswertungDto value) {
        // Setting null omits the "return" element from the response.
        this._return = value;
    }

}
