package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für karriereMPResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "karriereMPResponse", propOrder = {
    "_return"
})
public class KarriereMPResponse {

    // The field is named with an underscore because "return" is a Java keyword. The annotation
    // keeps the XML name "return".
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
        // This may return null when the response had no "return" element.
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
