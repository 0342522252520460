package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für freundEntfernen complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="freundEntfernen">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="freundId" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
@XmlType(name = "freundEntfernen", propOrder = {
    "freundId",
    "geraeteID"
})
public class FreundEntfernen {

    // freundId is a primitive int, so a missing element reads as 0 rather than null.
    protected int freundId;
    // geraeteID is optional and is null when absent. Note the spelling: GetAPIKey uses geraeteId
    // in a different case.
    protected String geraeteID;

    /**
     * Ruft den Wert der freundId-Eigenschaft ab.
     * 
     */
    public int getFreundId() {
        return freundId;
    }

    /**
     * Legt den Wert der freundId-Eigenschaft fest.
     * 
     */
    public void setFreundId(int value) {
        this.freundId = value;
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
        // May return null when the element was absent.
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
