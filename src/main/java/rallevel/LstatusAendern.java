package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LstatusAendern complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LstatusAendern"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="grund" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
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
@XmlType(name = "LstatusAendern", propOrder = {"grund", "leitstellenfahrtId", "geraeteId"})
public class LstatusAendern {

    // These fields are all optional, so each one is null when its element is missing. The names
    // must stay equal to the propOrder entries.
    protected String grund;
    // An Integer wrapper, so a missing element is null and not 0.
    protected Integer leitstellenfahrtId;
    // Because FIELD access binds this field, renaming it also requires changing the propOrder
    // entry.
    protected String geraeteId;

    /**
     * Gets the value of the grund property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getGrund() {
        return grund;
    }

    /**
     * Sets the value of the grund property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setGrund(String value) {
        // Setting null leaves the grund element out of the output.
        this.grund = value;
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
