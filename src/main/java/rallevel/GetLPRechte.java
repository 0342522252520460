package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse f√ºr getLPRechte complex type.
 * 
 * Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * <complexType name="getLPRechte">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="betrieb" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="geraeteId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLPRechte", propOrder = {
    "betrieb",
    "geraeteId"
})
public class GetLPRechte {

    // Required long; it defaults to 0 when unset and is always written out.
    protected long betrieb;
    // Spelled geraeteId here, not geraeteID as in the other requests; the field name must match
    // the element name exactly.
    protected String geraeteId;

    /**
     * Ruft den Wert der betrieb-Eigenschaft ab.
     * 
     */
    public long getBetrieb() {
        // Returns 0 if the value was never set.
        return betrieb;
    }

    /**
     * Legt den Wert der betrieb-Eigenschaft fest.
     * 
     */
    public void setBetrieb(long value) {
        this.betrieb = value;
    }

    /**
     * Ruft den Wert der geraeteId-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeraeteId() {
        return geraeteId;
    }

    /**
     * Legt den Wert der geraeteId-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGeraeteId(String value) {
        this.geraeteId = value;
    }

}
