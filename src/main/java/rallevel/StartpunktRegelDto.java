package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für startpunktRegelDto complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "startpunktRegelDto", propOrder = {
    "id",
    "starthaltestelle",
    "startpunkt",
    "zuletztGeandert",
    "zuletztGeandertVon"
})
public class StartpunktRegelDto {

    // A primitive long, so a missing id reads as 0.
    protected long id;
    protected String starthaltestelle;
    protected String startpunkt;
    // A plain long, not a dateTime as in StartpunktRegel, so the unit and epoch are set by the
    // producer of this value.
    protected long zuletztGeandert;
    // A String in place of the Account used by StartpunktRegel.
    protected String zuletztGeandertVon;

    /**
     * Ruft den Wert der id-Eigenschaft ab.
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * Legt den Wert der id-Eigenschaft fest.
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Ruft den Wert der starthaltestelle-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStarthaltestelle() {
        return starthaltestelle;
    }

    /**
     * Legt den Wert der starthaltestelle-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStarthaltestelle(String value) {
        this.starthaltestelle = value;
    }

    /**
     * Ruft den Wert der startpunkt-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStartpunkt() {
        return startpunkt;
    }

    /**
     * Legt den Wert der startpunkt-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStartpunkt(String value) {
        this.startpunkt = value;
    }

    /**
     * Ruft den Wert der zuletztGeandert-Eigenschaft ab.
     * 
     */
    public long getZuletztGeandert() {
        return zuletztGeandert;
    }

    /**
     * Legt den Wert der zuletztGeandert-Eigenschaft fest.
     * 
     */
    public void setZuletztGeandert(long value) {
        this.zuletztGeandert = value;
    }

    /**
     * Ruft den Wert der zuletztGeandertVon-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getZuletztGeandertVon() {
        return zuletztGeandertVon;
    }

    /**
     * Legt den Wert der zuletztGeandertVon-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setZuletztGeandertVon(String value) {
        this.zuletztGeandertVon = value;
    }

}
