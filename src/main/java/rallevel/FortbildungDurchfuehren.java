package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Ob eine Fortbildung durchgeführt werden kann
 * 		
 * 
 * <p>Java-Klasse für fortbildungDurchfuehren complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="fortbildungDurchfuehren">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fortbildungsid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fortbildungDurchfuehren", propOrder = {
    "fortbildungsid",
    "geraeteID"
})
public class FortbildungDurchfuehren {

    // Primitive, so a missing fortbildungsid is indistinguishable from id 0.
    protected long fortbildungsid;
    // Optional; it stays null when the element is absent.
    protected String geraeteID;

    /**
     * Ruft den Wert der fortbildungsid-Eigenschaft ab.
     * 
     */
    public long getFortbildungsid() {
        return fortbildungsid;
    }

    /**
     * Legt den Wert der fortbildungsid-Eigenschaft fest.
     * 
     */
    public void setFortbildungsid(long value) {
        this.fortbildungsid = value;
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
