package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für geldInKPUmwandeln complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="geldInKPUmwandeln">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="karriereid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="grund1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="grund2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "geldInKPUmwandeln", propOrder = {
    "karriereid",
    "grund1",
    "grund2"
})
public class GeldInKPUmwandeln {

    // karriereid is a primitive long and reads as 0 when absent.
    protected long karriereid;
    // grund1 and grund2 are separate optional strings, and either one may be null on its own.
    protected String grund1;
    protected String grund2;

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
     * Ruft den Wert der grund1-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGrund1() {
        // May return null when grund1 was absent.
        return grund1;
    }

    /**
     * Legt den Wert der grund1-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGrund1(String value) {
        this.grund1 = value;
    }

    /**
     * Ruft den Wert der grund2-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGrund2() {
        // May return null when grund2 was absent.
        return grund2;
    }

    /**
     * Legt den Wert der grund2-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGrund2(String value) {
        this.grund2 = value;
    }

}
