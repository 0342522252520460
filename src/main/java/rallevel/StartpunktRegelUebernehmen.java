package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für startpunktRegelUebernehmen complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "startpunktRegelUebernehmen", propOrder = {
    "startpunktRegel",
    "geraeteID"
})
public class StartpunktRegelUebernehmen {

    // Carries a complete StartpunktRegel with the same shape as the add and delete requests.
    protected StartpunktRegel startpunktRegel;
    // A separate element; it is null when absent.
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
