package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse f\u00fcr kreditAufnehmenSPResponse complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="kreditAufnehmenSPResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://rallevel/}kredit" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "kreditAufnehmenSPResponse", propOrder = {
    "_return"
})
public class KreditAufnehmenSPResponse {

    // The underscore in _return avoids the Java keyword, and the XmlElement name maps it back to
    // "return". Kredit is an object, so an absent element leaves it null.
    @XmlElement(name = "return")
    protected Kredit _return;

    /**
     * Ruft den Wert der return-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Kredit }
     *     
     */
    public Kredit getReturn() {
        // Returns null when the service sent no return element.
        return _return;
    }

    /**
     * Legt den Wert der return-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Kredit }
     *     
     */
    public void setReturn(Kredit value) {
        this._return = value;
    }

}
