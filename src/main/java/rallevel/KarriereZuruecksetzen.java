package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für karriereZuruecksetzen complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "karriereZuruecksetzen", propOrder = {
    "pw",
    "geraeteID"
})
public class KarriereZuruecksetzen {

    // Order on the wire follows propOrder: pw is written before geraeteID. Changing that list
    // changes the element sequence.
    protected String pw;
    // The XML element name is "geraeteID" with a capital D, which differs from the spelling
    // "geraeteId" in KarriereZuruecksetzenSP. The two do not match each other.
    protected String geraeteID;

    /**
     * Ruft den Wert der pw-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPw() {
        // This may return null if the element was absent.
        return pw;
    }

    /**
     * Legt den Wert der pw-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPw(String value) {
        this.pw = value;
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
