package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for the reply to getBusFinanzen; the single result travels in an element named "return".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBusFinanzenResponse", propOrder = {
        "_return"
})
public class GetBusFinanzenResponse {

    // "return" is a Java keyword, so the field is called _return and the XML name is set here.
    @XmlElement(name = "return")
    protected BusFinanzenDto _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link BusFinanzenDto }
     *     
     */
    public BusFinanzenDto getReturn() {
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BusFinanzenDto }
     *     
     */
    public void setReturn(BusFinanzenDto value) {
        this._return = value;
    }

}
