package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für neueFahrt complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="neueFahrt">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="auswertung" type="{http://rallevel/}auswertungDto" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "neueFahrt", propOrder = {
    "auswertung"
})
public class NeueFahrt {

    // This is the only payload and is optional, so it may be null when omitted.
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
        this.auswertung = value;
    }

}
