package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für startpunktRegelHinzufuegen complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "startpunktRegelHinzufuegen", propOrder = {
    "startpunktRegel",
    "geraeteID"
})
public class StartpunktRegelHinzufuegen {

    // The whole rule is sent; it may be null if the element is missing.
    protected StartpunktRegel startpunktRegel;
    // Travels next to the rule and is not part of it.
    protected String geraeteID;

    /**
     * Ruft den Wert der startpunktRegel-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link StartpunktRegel }
     *     
     */
    public StartpunktRegel getStartpunktRegel() {
        return startpunktRegel;
    }

    /**
     * Legt den Wert der startpunktRegel-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link StartpunktRegel }
     *     
     */
    public void setStartpunktRegel(StartpunktRegel value) {
        this.startpunktRegel = value;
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
