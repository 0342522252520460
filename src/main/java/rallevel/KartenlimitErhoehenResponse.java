package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für kartenlimitErhoehenResponse complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "kartenlimitErhoehenResponse", propOrder = {
    "_return"
})
public class KartenlimitErhoehenResponse {

    // The field uses an underscore because "return" is a Java keyword. The XML element name stays
    // "return".
    @XmlElement(name = "return")
    protected KarriereDto _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link KarriereDto }
     *     
     */
    public KarriereDto getReturn() {
        // This may return null when the response had no "return" element.
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link KarriereDto }
     *     
     */
    public void setReturn(KarriereDto value) {
        this._return = value;
    }

}
