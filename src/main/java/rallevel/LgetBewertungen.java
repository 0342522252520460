package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für LgetBewertungen-Klasse.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LgetBewertungen", propOrder = {
    "betrieb",
    "veranstalterName",
    "geraeteId"
})
public class LgetBewertungen {

    // A boxed Integer, which stays null when no betrieb element was sent.
    protected Integer betrieb;
    // May be null when absent. Its place in propOrder, between betrieb and geraeteId, fixes its
    // XML position.
    protected String veranstalterName;
    // Lowercase-d geraeteId, which must match the schema element name.
    protected String geraeteId;

    /**
     * Ruft den Wert der betrieb-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getBetrieb() {
        return betrieb;
    }

    /**
     * Legt den Wert der betrieb-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setBetrieb(Integer value) {
        this.betrieb = value;
    }

    /**
     * Ruft den Wert der veranstalterName-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVeranstalterName() {
        return veranstalterName;
    }

    /**
     * Legt den Wert der veranstalterName-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVeranstalterName(String value) {
        this.veranstalterName = value;
    }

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

}
