package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für fortbildung complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="fortbildung">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dauer" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="kosten" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="rang" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fortbildung", propOrder = {
    "dauer",
    "id",
    "kosten",
    "name",
    "rang"
})
public class Fortbildung {

    // dauer as short and rang as byte limit them to -32768..32767 and -128..127. A larger value in
    // the XML fails to parse.
    protected short dauer;
    // Boxed because the element is optional, so a fortbildung without an id keeps null.
    protected Long id;
    // Primitive and required; an absent kosten reads as 0.
    protected int kosten;
    protected String name;
    // A byte, so a rang such as 200 cannot be represented.
    protected byte rang;

    /**
     * Ruft den Wert der dauer-Eigenschaft ab.
     * 
     */
    public short getDauer() {
        return dauer;
    }

    /**
     * Legt den Wert der dauer-Eigenschaft fest.
     * 
     */
    public void setDauer(short value) {
        this.dauer = value;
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
     * Ruft den Wert der kosten-Eigenschaft ab.
     * 
     */
    public int getKosten() {
        return kosten;
    }

    /**
     * Legt den Wert der kosten-Eigenschaft fest.
     * 
     */
    public void setKosten(int value) {
        this.kosten = value;
    }

    /**
     * Ruft den Wert der name-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Legt den Wert der name-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Ruft den Wert der rang-Eigenschaft ab.
     * 
     */
    public byte getRang() {
        return rang;
    }

    /**
     * Legt den Wert der rang-Eigenschaft fest.
     * 
     */
    public void setRang(byte value) {
        this.rang = value;
    }

}
