package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für finanzlogEintragDto complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="finanzlogEintragDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="grund" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="transaktion" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="zeit" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "finanzlogEintragDto", propOrder = {
    "grund",
    "transaktion",
    "zeit"
})
public class FinanzlogEintragDto {

    // In contrast to FinanzlogEintrag, zeit here is an xs:long number rather than a dateTime.
    protected String grund;
    protected int transaktion;
    // Primitive, so a missing zeit becomes 0.
    protected long zeit;

    /**
     * Ruft den Wert der grund-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGrund() {
        return grund;
    }

    /**
     * Legt den Wert der grund-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGrund(String value) {
        this.grund = value;
    }

    /**
     * Ruft den Wert der transaktion-Eigenschaft ab.
     * 
     */
    public int getTransaktion() {
        return transaktion;
    }

    /**
     * Legt den Wert der transaktion-Eigenschaft fest.
     * 
     */
    public void setTransaktion(int value) {
        this.transaktion = value;
    }

    /**
     * Ruft den Wert der zeit-Eigenschaft ab.
     * 
     */
    public long getZeit() {
        return zeit;
    }

    /**
     * Legt den Wert der zeit-Eigenschaft fest.
     * 
     */
    public void setZeit(long value) {
        this.zeit = value;
    }

}
