package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for busMietenVerbieten complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="busMietenVerbieten">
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
@XmlType(name = "busMietenVerbieten", propOrder = {
    "leitstellenfahrtId",
    "spielerId",
    "geraeteId"
})
public class BusMietenVerbieten {

    // Every field is optional; the Integer ids are null when absent, and unboxing a null one
    // throws.
    protected Integer leitstellenfahrtId;
    protected Integer spielerId;
    // The element is spelled geraeteId with a lowercase d, matching busMietenErlauben, not
    // geraeteID.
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
        // This returns null when spielerId was not sent.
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
