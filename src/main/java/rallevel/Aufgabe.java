package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für aufgabe complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="aufgabe"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="art" type="{http://www.w3.org/2001/XMLSchema}byte"/&gt;
 *         &lt;element name="fortschritt" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="kp" type="{http://www.w3.org/2001/XMLSchema}byte"/&gt;
 *         &lt;element name="wert" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="mKarriere" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "aufgabe", propOrder = {
    "art",
    "fortschritt",
    "id",
    "kp",
    "wert",
    "mKarriere"
})
public class Aufgabe {

    // xs:byte maps to Java byte, so only -128..127 fit; larger numbers in the XML cannot be
    // represented.
    protected byte art;
    protected int fortschritt;
    // Boxed so that a missing id stays null.
    protected Long id;
    // Also a byte, with the same -128..127 range as art.
    protected byte kp;
    protected int wert;
    // A Long holding a plain number, not an MKarriere object; the field's leading lowercase m
    // gives the accessor names getMKarriere and setMKarriere.
    protected Long mKarriere;

    /**
     * Ruft den Wert der art-Eigenschaft ab.
     * 
     */
    public byte getArt() {
        return art;
    }

    /**
     * Legt den Wert der art-Eigenschaft fest.
     * 
     */
    public void setArt(byte value) {
        this.art = value;
    }

    /**
     * Ruft den Wert der fortschritt-Eigenschaft ab.
     * 
     */
    public int getFortschritt() {
        return fortschritt;
    }

    /**
     * Legt den Wert der fortschritt-Eigenschaft fest.
     * 
     */
    public void setFortschritt(int value) {
        this.fortschritt = value;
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
     * Ruft den Wert der kp-Eigenschaft ab.
     * 
     */
    public byte getKp() {
        return kp;
    }

    /**
     * Legt den Wert der kp-Eigenschaft fest.
     * 
     */
    public void setKp(byte value) {
        this.kp = value;
    }

    /**
     * Ruft den Wert der wert-Eigenschaft ab.
     * 
     */
    public int getWert() {
        return wert;
    }

    /**
     * Legt den Wert der wert-Eigenschaft fest.
     * 
     */
    public void setWert(int value) {
        this.wert = value;
    }

    /**
     * Ruft den Wert der mKarriere-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getMKarriere() {
        // Null when the mKarriere element is absent.
        return mKarriere;
    }

    /**
     * Legt den Wert der mKarriere-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setMKarriere(Long value) {
        this.mKarriere = value;
    }

}
