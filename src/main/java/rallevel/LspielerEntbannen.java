package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LspielerEntbannen complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LspielerEntbannen"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="spielerId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="leitstellenfahrtId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="geraeteId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LspielerEntbannen", propOrder = {"spielerId", "leitstellenfahrtId", "geraeteId"})
public class LspielerEntbannen {

    // All three elements are optional, so each wrapper field stays null when its element is
    // missing from the XML.
    protected Integer spielerId;
    // An Integer rather than an int, so a missing element gives null instead of 0.
    protected Integer leitstellenfahrtId;
    // The propOrder entries must keep matching these field names, because FIELD access binds them
    // directly.
    protected String geraeteId;

    /**
     * Gets the value of the spielerId property.
     *
     * @return possible object is
     * {@link Integer }
     *
     */
    public Integer getSpielerId() {
        return spielerId;
    }

    /**
     * Sets the value of the spielerId property.
     *
     * @param value allowed object is
     *              {@link Integer }
     *
     */
    public void setSpielerId(Integer value) {
        // Passing null makes the spielerId element be left out when marshalling.
        this.spielerId = value;
    }

    /**
     * Gets the value of the leitstellenfahrtId property.
     *
     * @return possible object is
     * {@link Integer }
     *
     */
    public Integer getLeitstellenfahrtId() {
        return leitstellenfahrtId;
    }

    /**
     * Sets the value of the leitstellenfahrtId property.
     *
     * @param value allowed object is
     *              {@link Integer }
     *
     */
    public void setLeitstellenfahrtId(Integer value) {
        this.leitstellenfahrtId = value;
    }

    /**
     * Gets the value of the geraeteId property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getGeraeteId() {
        return geraeteId;
    }

    /**
     * Sets the value of the geraeteId property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setGeraeteId(String value) {
        this.geraeteId = value;
    }

}
