package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für lLiveDatenAktualisieren complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="lLiveDatenAktualisieren">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dto" type="lLiveDatenDto" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lLiveDatenAktualisieren", propOrder = {
    "dto"
})
public class LLiveDatenAktualisieren {

    // The only payload of this wrapper. A null value leaves the element out of the request.
    protected LLiveDatenDto dto;

    /**
     * Ruft den Wert der dto-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link LLiveDatenDto }
     *     
     */
    public LLiveDatenDto getDto() {
        return dto;
    }

    /**
     * Legt den Wert der dto-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link LLiveDatenDto }
     *     
     */
    public void setDto(LLiveDatenDto value) {
        this.dto = value;
    }

}
