package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für aufgabeAbschliessenMp complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="aufgabeAbschliessenMp"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="aufgabe" type="aufgabe" minOccurs="0"/&gt;
 *         &lt;element name="grund" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "aufgabeAbschliessenMp", propOrder = {
    "geraeteID",
    "aufgabe",
    "grund"
})
public class AufgabeAbschliessenMp {

    // All three elements are optional, so every getter may return null.
    protected String geraeteID;
    // Nests a full Aufgabe element, including its byte fields with the -128..127 limit.
    protected Aufgabe aufgabe;
    protected String grund;

    /**
     * Ruft den Wert der geraeteID-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeraeteID() {
        return geraeteID;
    }

    /**
     * Legt den Wert der geraeteID-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

    /**
     * Ruft den Wert der aufgabe-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Aufgabe }
     *     
     */
    public Aufgabe getAufgabe() {
        // Returns the same Aufgabe instance that was set; nothing is copied.
        return aufgabe;
    }

    /**
     * Legt den Wert der aufgabe-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Aufgabe }
     *     
     */
    public void setAufgabe(Aufgabe value) {
        // Stores the reference; later changes to that Aufgabe affect this request too.
        this.aufgabe = value;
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

}
