package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for busMietenErlauben complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="busMietenErlauben">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="leitstellenfahrtId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="spielerId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="geraeteId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "busMietenErlauben", propOrder = {
    "leitstellenfahrtId",
    "spielerId",
    "geraeteId"
})
public class BusMietenErlauben {

    // Every field here is optional; the two ids are Integers, so they are null when absent, and
    // unboxing them throws.
    protected Integer leitstellenfahrtId;
    protected Integer spielerId;
    // This element is spelled geraeteId (lowercase d), unlike geraeteID in the bus request types,
    // and the spelling must match the schema exactly.
    protected String geraeteId;

    /**
     * Gets the value of the leitstellenfahrtId property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getLeitstellenfahrtId() {
        // This returns null when the element was not sent.
        return leitstellenfahrtId;
    }

    /**
     * Sets the value of the leitstellenfahrtId property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setLeitstellenfahrtId(Integer value) {
        this.leitstellenfahrtId = value;
    }

    /**
     * Gets the value of the spielerId property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getSpielerId() {
        return spielerId;
    }

    /**
     * Sets the value of the spielerId property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setSpielerId(Integer value) {
        this.spielerId = value;
    }

    /**
     * Gets the value of the geraeteId property.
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
     * Sets the value of the geraeteId property.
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
