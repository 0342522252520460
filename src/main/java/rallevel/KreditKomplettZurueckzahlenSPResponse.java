package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse f\u00fcr kreditKomplettZurueckzahlenSPResponse complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="kreditKomplettZurueckzahlenSPResponse">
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
@XmlType(name = "kreditKomplettZurueckzahlenSPResponse", propOrder = {
    "_return"
})
public class KreditKomplettZurueckzahlenSPResponse {

    // The underscore avoids the return keyword. Kredit is a reference type, so it stays null when
    // the optional element is missing.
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
        // Callers must handle null, because the schema allows the element to be omitted.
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
