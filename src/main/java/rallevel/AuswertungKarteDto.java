package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für auswertungKarteDto complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="auswertungKarteDto"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="abgeschlosseneTouren" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="karte" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "auswertungKarteDto", propOrder = {
    "abgeschlosseneTouren",
    "karte"
})
public class AuswertungKarteDto {

    // A primitive count: 0 also results when the element was missing.
    protected int abgeschlosseneTouren;
    // Optional; null when absent.
    protected String karte;

    /**
     * Ruft den Wert der abgeschlosseneTouren-Eigenschaft ab.
     * 
     */
    public int getAbgeschlosseneTouren() {
        // Returns the stored int without validation; negative values are not rejected.
        return abgeschlosseneTouren;
    }

    /**
     * Legt den Wert der abgeschlosseneTouren-Eigenschaft fest.
     * 
     */
    public void setAbgeschlosseneTouren(int value) {
        this.abgeschlosseneTouren = value;
    }

    /**
     * Ruft den Wert der karte-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKarte() {
        // Null when the karte element was absent.
        return karte;
    }

    /**
     * Legt den Wert der karte-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKarte(String value) {
        this.karte = value;
    }

}
