package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper whose single BetriebAntragDto element is named "return".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "betriebAntragSpielerHinzufuegenResponse", propOrder = {
    "_return"
})
public class BetriebAntragSpielerHinzufuegenResponse {

    // May be null when the response has no return element.
    @XmlElement(name = "return")
    protected BetriebAntragDto _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link BetriebAntragDto }
     *     
     */
    public BetriebAntragDto getReturn() {
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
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
