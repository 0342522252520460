package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LteilnehmerSperren complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LteilnehmerSperren"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="teilnehmerId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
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
@XmlType(name = "LteilnehmerSperren", propOrder = {"teilnehmerId", "leitstellenfahrtId", "geraeteId"})
public class LteilnehmerSperren {

    // These are optional wrapper fields, so each is null when its element is missing. Their names
    // must match propOrder.
    protected Integer teilnehmerId;
    // An Integer, so a missing element gives null, not 0.
    protected Integer leitstellenfahrtId;
    // Renaming this field also requires updating propOrder, because JAXB binds fields here.
    protected String geraeteId;

    /**
     * Gets the value of the teilnehmerId property.
     *
     * @return possible object is
     * {@link Integer }
     *
     */
    public Integer getTeilnehmerId() {
        return teilnehmerId;
    }

    /**
     * Sets the value of the teilnehmerId property.
     *
     * @param value allowed object is
     *              {@link Integer }
     *
     */
    public void setTeilnehmerId(Integer value) {
        // Passing null leaves teilnehmerId out of the XML.
        this.teilnehmerId = value;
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
