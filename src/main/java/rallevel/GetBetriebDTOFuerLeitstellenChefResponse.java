package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getBetriebDTOFuerLeitstellenChefResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getBetriebDTOFuerLeitstellenChefResponse">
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
@XmlType(name = "getBetriebDTOFuerLeitstellenChefResponse", propOrder = {
    "_return"
})
public class GetBetriebDTOFuerLeitstellenChefResponse {

    // This reuses the BetriebDTOFuerChef type for the leitstellen variant. The field is null when
    // the response has no "return" element.
    @XmlElement(name = "return")
    protected BetriebDTOFuerChef _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link BetriebDTOFuerChef }
     *     
     */
    public BetriebDTOFuerChef getReturn() {
        // May return null.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link BetriebDTOFuerChef }
     *     
     */
    public void setReturn(BetriebDTOFuerChef value) {
        // Setting null omits the "return" element from the response.
        this._return = value;
    }

}
