package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für ladezeitenEintragen complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="ladezeitenEintragen">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="karten" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="busse" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="hofDateien" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
@XmlType(name = "ladezeitenEintragen", propOrder = {
    "karten",
    "busse",
    "hofDateien",
    "geraeteID"
})
public class LadezeitenEintragen {

    // Three required ints; an unset value is sent as 0, which cannot be told apart from a real 0.
    protected int karten;
    protected int busse;
    protected int hofDateien;
    // Capital ID, so the element name is geraeteID; it is optional and null omits it.
    protected String geraeteID;

    /**
     * Ruft den Wert der karten-Eigenschaft ab.
     * 
     */
    public int getKarten() {
        return karten;
    }

    /**
     * Legt den Wert der karten-Eigenschaft fest.
     * 
     */
    public void setKarten(int value) {
        this.karten = value;
    }

    /**
     * Ruft den Wert der busse-Eigenschaft ab.
     * 
     */
    public int getBusse() {
        return busse;
    }

    /**
     * Legt den Wert der busse-Eigenschaft fest.
     * 
     */
    public void setBusse(int value) {
        this.busse = value;
    }

    /**
     * Ruft den Wert der hofDateien-Eigenschaft ab.
     * 
     */
    public int getHofDateien() {
        return hofDateien;
    }

    /**
     * Legt den Wert der hofDateien-Eigenschaft fest.
     * 
     */
    public void setHofDateien(int value) {
        this.hofDateien = value;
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
