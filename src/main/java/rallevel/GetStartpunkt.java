package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getStartpunkt complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getStartpunkt">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="karte" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="starthaltestelle" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getStartpunkt", propOrder = {
    "karte",
    "starthaltestelle"
})
public class GetStartpunkt {

    // Both strings are optional; a null value omits that element.
    protected String karte;
    // The elements are written in propOrder order, karte first, regardless of which setter was
    // called first.
    protected String starthaltestelle;

    /**
     * Gets the value of the karte property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKarte() {
        // This may be null when karte was absent.
        return karte;
    }

    /**
     * Sets the value of the karte property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKarte(String value) {
        this.karte = value;
    }

    /**
     * Gets the value of the starthaltestelle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStarthaltestelle() {
        // This may be null when starthaltestelle was absent.
        return starthaltestelle;
    }

    /**
     * Sets the value of the starthaltestelle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStarthaltestelle(String value) {
        this.starthaltestelle = value;
    }

}
