package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java-Klasse für finanzlogEintrag complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="finanzlogEintrag">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="betrieb" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="betriebLp" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="grund" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="transaktion" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="zeit" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="lLeitstellenfahrt" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="lLizenz" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "finanzlogEintrag", propOrder = {
    "betrieb",
    "betriebLp",
    "grund",
    "id",
    "transaktion",
    "zeit",
    "lLeitstellenfahrt",
    "lLizenz"
})
public class FinanzlogEintrag {

    // The optional numeric elements are boxed so that absence reads as null. Only transaktion is
    // primitive and defaults to 0.
    protected Integer betrieb;
    protected Integer betriebLp;
    protected String grund;
    // A Long rather than a long, so an entry without an id stays null.
    protected Long id;
    protected int transaktion;
    // Forces the xs:dateTime schema type. Without it the calendar would be bound by its default
    // mapping.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar zeit;
    // The accessors are getLLeitstellenfahrt and setLLeitstellenfahrt. With field access the
    // element name comes from the field, not from these methods.
    protected Integer lLeitstellenfahrt;
    protected Integer lLizenz;

    /**
     * Ruft den Wert der betrieb-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getBetrieb() {
        return betrieb;
    }

    /**
     * Legt den Wert der betrieb-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setBetrieb(Integer value) {
        this.betrieb = value;
    }

    /**
     * Ruft den Wert der betriebLp-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getBetriebLp() {
        return betriebLp;
    }

    /**
     * Legt den Wert der betriebLp-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setBetriebLp(Integer value) {
        this.betriebLp = value;
    }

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
     * Ruft den Wert der id-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getId() {
        return id;
    }

    /**
     * Legt den Wert der id-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setId(Long value) {
        this.id = value;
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
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getZeit() {
        // Returns the stored calendar object itself, so mutating it changes this entry.
        return zeit;
    }

    /**
     * Legt den Wert der zeit-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setZeit(XMLGregorianCalendar value) {
        this.zeit = value;
    }

    /**
     * Ruft den Wert der lLeitstellenfahrt-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLLeitstellenfahrt() {
        return lLeitstellenfahrt;
    }

    /**
     * Legt den Wert der lLeitstellenfahrt-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLLeitstellenfahrt(Integer value) {
        this.lLeitstellenfahrt = value;
    }

    /**
     * Ruft den Wert der lLizenz-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLLizenz() {
        return lLizenz;
    }

    /**
     * Legt den Wert der lLizenz-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLLizenz(Integer value) {
        this.lLizenz = value;
    }

}
