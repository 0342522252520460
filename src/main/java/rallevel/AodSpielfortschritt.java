package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java-Klasse für aodSpielfortschritt complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="aodSpielfortschritt"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ep" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="geldMP" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="geldSP" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="kp" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="uebertragen" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="uebertragenSP" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="uuid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="vp" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="zeit" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "aodSpielfortschritt", propOrder = {
    "ep",
    "geldMP",
    "geldSP",
    "id",
    "kp",
    "uebertragen",
    "uebertragenSP",
    "uuid",
    "vp",
    "zeit"
})
public class AodSpielfortschritt {

    // Fields are bound directly (XmlAccessType.FIELD), so renaming a field renames its XML element
    // and breaks the wire format; the declared propOrder must list every field name exactly.
    protected int ep;
    protected int geldMP;
    protected int geldSP;
    // Boxed so that an absent id element (minOccurs="0") stays null instead of collapsing to 0.
    protected Long id;
    protected int kp;
    // Primitive boolean: a missing element unmarshals as false, so "not sent" and "false" cannot
    // be told apart.
    protected boolean uebertragen;
    protected boolean uebertragenSP;
    // Optional in the schema; null when the element is absent.
    protected String uuid;
    protected int vp;
    // Forces the xs:dateTime lexical form on output; null when the zeit element is absent.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar zeit;

    /**
     * Ruft den Wert der ep-Eigenschaft ab.
     * 
     */
    public int getEp() {
        // Returns the field as stored; no copy or validation happens in any accessor of this
        // class.
        return ep;
    }

    /**
     * Legt den Wert der ep-Eigenschaft fest.
     * 
     */
    public void setEp(int value) {
        this.ep = value;
    }

    /**
     * Ruft den Wert der geldMP-Eigenschaft ab.
     * 
     */
    public int getGeldMP() {
        return geldMP;
    }

    /**
     * Legt den Wert der geldMP-Eigenschaft fest.
     * 
     */
    public void setGeldMP(int value) {
        this.geldMP = value;
    }

    /**
     * Ruft den Wert der geldSP-Eigenschaft ab.
     * 
     */
    public int getGeldSP() {
        return geldSP;
    }

    /**
     * Legt den Wert der geldSP-Eigenschaft fest.
     * 
     */
    public void setGeldSP(int value) {
        this.geldSP = value;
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
    public int getKp() {
        return kp;
    }

    /**
     * Legt den Wert der kp-Eigenschaft fest.
     * 
     */
    public void setKp(int value) {
        this.kp = value;
    }

    /**
     * Ruft den Wert der uebertragen-Eigenschaft ab.
     * 
     */
    public boolean isUebertragen() {
        return uebertragen;
    }

    /**
     * Legt den Wert der uebertragen-Eigenschaft fest.
     * 
     */
    public void setUebertragen(boolean value) {
        this.uebertragen = value;
    }

    /**
     * Ruft den Wert der uebertragenSP-Eigenschaft ab.
     * 
     */
    public boolean isUebertragenSP() {
        return uebertragenSP;
    }

    /**
     * Legt den Wert der uebertragenSP-Eigenschaft fest.
     * 
     */
    public void setUebertragenSP(boolean value) {
        this.uebertragenSP = value;
    }

    /**
     * Ruft den Wert der uuid-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Legt den Wert der uuid-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUuid(String value) {
        this.uuid = value;
    }

    /**
     * Ruft den Wert der vp-Eigenschaft ab.
     * 
     */
    public int getVp() {
        return vp;
    }

    /**
     * Legt den Wert der vp-Eigenschaft fest.
     * 
     */
    public void setVp(int value) {
        this.vp = value;
    }

    /**
     * Ruft den Wert der zeit-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getZeit() {
        // Returns the live calendar object, so changes made by the caller show up in this
        // instance.
        return zeit;
    }

    /**
     * Legt den Wert der zeit-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setZeit(XMLGregorianCalendar value) {
        // Stores the reference without copying; null clears the element on the next marshal.
        this.zeit = value;
    }

}
