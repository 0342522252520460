package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für aufgabeAbschliessen complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="aufgabeAbschliessen"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="aufgabenid" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="karriereid" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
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
@XmlType(name = "aufgabeAbschliessen", propOrder = {
    "aufgabenid",
    "geraeteID",
    "karriereid",
    "grund"
})
public class AufgabeAbschliessen {

    // Both ids are required primitive longs; a missing element yields 0 rather than null.
    protected long aufgabenid;
    // Required in the schema, yet it is still a reference type and may be null if the caller never
    // sets it.
    protected String geraeteID;
    protected long karriereid;
    // The only optional element here; null when omitted.
    protected String grund;

    /**
     * Ruft den Wert der aufgabenid-Eigenschaft ab.
     * 
     */
    public long getAufgabenid() {
        // Returns the primitive value; 0 means either id 0 or an absent element.
        return aufgabenid;
    }

    /**
     * Legt den Wert der aufgabenid-Eigenschaft fest.
     * 
     */
    public void setAufgabenid(long value) {
        this.aufgabenid = value;
    }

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
     * Ruft den Wert der karriereid-Eigenschaft ab.
     * 
     */
    public long getKarriereid() {
        return karriereid;
    }

    /**
     * Legt den Wert der karriereid-Eigenschaft fest.
     * 
     */
    public void setKarriereid(long value) {
        this.karriereid = value;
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
        // Returns null when no grund was sent.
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
