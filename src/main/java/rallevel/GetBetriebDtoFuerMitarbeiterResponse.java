package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getBetriebDtoFuerMitarbeiterResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getBetriebDtoFuerMitarbeiterResponse">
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
@XmlType(name = "getBetriebDtoFuerMitarbeiterResponse", propOrder = {
    "_return"
})
public class GetBetriebDtoFuerMitarbeiterResponse {

    // A single optional result. It is null when the response carries no "return" element.
    @XmlElement(name = "return")
    protected BetriebDTOFuerMitarbeiter _return;

    /**
     * Gets the value of the return property.
     * 
     * @return
     *     possible object is
     *     {@link BetriebDTOFuerMitarbeiter }
     *     
     */
    public BetriebDTOFuerMitarbeiter getReturn() {
        // May return null.
        return _return;
    }

    /**
     * Sets the value of the return property.
     * 
     * @param value
     *     allowed object is
     *     {@link BetriebDTOFuerMitarbeiter }
     *     
     */
    public void setReturn(BetriebDTOFuerMitarbeiter value) {
        // Setting null omits the "return" element from the response.
        this._return = value;
    }

}
