package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for neuerAntragResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="neuerAntragResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="betriebAntragDTO" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "neuerAntragResponse", propOrder = {
    "_return"
})
public class NeuerAntragResponse {

    // The element is named "return", which is a Java keyword, so the field carries a leading
    // underscore and this annotation restores the wire name.
    @XmlElement(name = "return")
    protected BetriebAntragDto _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link BetriebAntragDto }
     *     
     */
    public BetriebAntragDto getReturn() {
        // This can be null, because the schema lets the element be omitted.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link BetriebAntragDto }
     *     
     */
    public void setReturn(BetriebAntragDto value) {
        this._return = value;
    }

}
