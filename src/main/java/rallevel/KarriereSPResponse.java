package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für karriereSPResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "karriereSPResponse", propOrder = {
    "_return"
})
public class KarriereSPResponse {

    // The name is mapped back to the XML element "return", because that word cannot be used as a
    // Java field name.
    @XmlElement(name = "return")
    protected KarriereFinanzenDto _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link KarriereFinanzenDto }
     *     
     */
    public KarriereFinanzenDto getReturn() {
        // This may return null when the response carried no "return" element.
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link KarriereFinanzenDto }
     *     
     */
    public void setReturn(KarriereFinanzenDto value) {
        this._return = value;
    }

}
