package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für neueEntschaedigung complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="neueEntschaedigung">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="geraeteId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="entityId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="art" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="wert" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="grund" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vorschau" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "neueEntschaedigung", propOrder = {
    "geraeteId",
    "entityId",
    "art",
    "wert",
    "grund",
    "vorschau"
})
public class NeueEntschaedigung {

    // This field is spelled geraeteId with a lowercase d, unlike geraeteID in the sibling types.
    // It must keep that exact spelling to match the schema element.
    protected String geraeteId;
    protected int entityId;
    // art is a byte, so only values in -128..127 can be sent.
    protected byte art;
    // wert is an int. entityId and wert default to 0 when never set, and so do art and vorschau
    // (false).
    protected int wert;
    protected String grund;
    // Primitive boolean, always serialised; it is false unless set.
    protected boolean vorschau;

    /**
     * Ruft den Wert der geraeteId-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeraeteId() {
        return geraeteId;
    }

    /**
     * Legt den Wert der geraeteId-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGeraeteId(String value) {
        this.geraeteId = value;
    }

    /**
     * Ruft den Wert der entityId-Eigenschaft ab.
     * 
     */
    public int getEntityId() {
        return entityId;
    }

    /**
     * Legt den Wert der entityId-Eigenschaft fest.
     * 
     */
    public void setEntityId(int value) {
        this.entityId = value;
    }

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

    /**
     * Ruft den Wert der vorschau-Eigenschaft ab.
     * 
     */
    public boolean isVorschau() {
        return vorschau;
    }

    /**
     * Legt den Wert der vorschau-Eigenschaft fest.
     * 
     */
    public void setVorschau(boolean value) {
        this.vorschau = value;
    }

}
