package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for bonuszahlungDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="bonuszahlungDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="betrag" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="gebuehr" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="gesendetVon" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="grund" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="zeit" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bonuszahlungDto", propOrder = {
    "betrag",
    "gebuehr",
    "gesendetVon",
    "grund",
    "zeit"
})
public class BonuszahlungDto {

    // Primitive int, so betrag is always present and defaults to 0.
    protected int betrag;
    // gebuehr is a separate int field; nothing in this class derives one amount from the other.
    protected int gebuehr;
    // Optional; null omits gesendetVon.
    protected String gesendetVon;
    // Optional; null omits grund.
    protected String grund;
    // Primitive long, so an unset zeit is sent as 0 rather than omitted.
    protected long zeit;

    /**
     * Gets the value of the betrag property.
     * 
     */
    public int getBetrag() {
        return betrag;
    }

    /**
     * Sets the value of the betrag property.
     * 
     */
    public void setBetrag(int value) {
        this.betrag = value;
    }

    /**
     * Gets the value of the gebuehr property.
     * 
     */
    public int getGebuehr() {
        return gebuehr;
    }

    /**
     * Sets the value of the gebuehr property.
     * 
     */
    public void setGebuehr(int value) {
        this.gebuehr = value;
    }

    /**
     * Gets the value of the gesendetVon property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGesendetVon() {
        return gesendetVon;
    }

    /**
     * Sets the value of the gesendetVon property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGesendetVon(String value) {
        this.gesendetVon = value;
    }

    /**
     * Gets the value of the grund property.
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
     * Sets the value of the grund property.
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
     * Gets the value of the zeit property.
     * 
     */
    public long getZeit() {
        return zeit;
    }

    /**
     * Sets the value of the zeit property.
     * 
     */
    public void setZeit(long value) {
        this.zeit = value;
    }

}
