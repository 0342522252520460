package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für aufgabeLoeschen complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="aufgabeLoeschen"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="aufgabenid" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "aufgabeLoeschen", propOrder = {
    "aufgabenid",
    "geraeteID"
})
public class AufgabeLoeschen {

    // Both elements are required; a missing aufgabenid reads as 0 and a missing geraeteID as null.
    protected long aufgabenid;
    protected String geraeteID;

    /**
     * Ruft den Wert der aufgabenid-Eigenschaft ab.
     * 
     */
    public long getAufgabenid() {
        // 0 cannot be told apart from a missing element.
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

}
