package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für auswertungUebernehmen complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="auswertungUebernehmen"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="auswertung" type="auswertungDto" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "auswertungUebernehmen", propOrder = {
    "auswertung"
})
public class AuswertungUebernehmen {

    // A single optional nested AuswertungDto; null when the element is absent.
    protected AuswertungDto auswertung;

    /**
     * Ruft den Wert der auswertung-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link AuswertungDto }
     *     
     */
    public AuswertungDto getAuswertung() {
        // Returns the same instance that was set or unmarshalled, without copying.
        return auswertung;
    }

    /**
     * Legt den Wert der auswertung-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link AuswertungDto }
     *     
     */
    public void setAuswertung(AuswertungDto value) {
        // Stores the reference; later changes to the AuswertungDto affect this request.
        this.auswertung = value;
    }

}
