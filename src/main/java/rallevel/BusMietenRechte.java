package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for busMietenRechte complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="busMietenRechte">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="leitstellenfahrtId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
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
@XmlType(name = "busMietenRechte", propOrder = {
    "leitstellenfahrtId",
    "geraeteId"
})
public class BusMietenRechte {

    // Both fields are optional; leitstellenfahrtId is a nullable Integer, and geraeteId uses the
    // lowercase-d spelling from the schema.
    protected Integer leitstellenfahrtId;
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
        // This returns null when the element was not sent, so callers must check it before
        // unboxing.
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
