package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für geblitztSP complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="geblitztSP">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="karriereid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="strafe" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="grund" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "geblitztSP", propOrder = {
    "karriereid",
    "strafe",
    "grund"
})
public class GeblitztSP {

    // This class has the same fields, types and order as GeldStrafe, but it binds to the separate
    // schema type geblitztSP.
    protected long karriereid;
    // strafe is a primitive int and reads as 0 when absent. The field type puts no limit on its
    // sign.
    protected int strafe;
    protected String grund;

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
     * Ruft den Wert der strafe-Eigenschaft ab.
     * 
     */
    public int getStrafe() {
        return strafe;
    }

    /**
     * Legt den Wert der strafe-Eigenschaft fest.
     * 
     */
    public void setStrafe(int value) {
        this.strafe = value;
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
        // May return null, because grund has minOccurs 0.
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
