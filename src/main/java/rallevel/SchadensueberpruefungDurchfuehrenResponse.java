package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for schadensueberpruefungDurchfuehrenResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="schadensueberpruefungDurchfuehrenResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="mBusDto" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "schadensueberpruefungDurchfuehrenResponse", propOrder = {
    "_return"
})
public class SchadensueberpruefungDurchfuehrenResponse {

    // The return is an optional MBusDto, so getReturn can yield null when the element is absent.
    @XmlElement(name = "return")
    protected MBusDto _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link MBusDto }
     *     
     */
    public MBusDto getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link MBusDto }
     *     
     */
    public void setReturn(MBusDto value) {
        // Setting null drops the return element from the response.
        this._return = value;
    }

}
