package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LsteamAnforderung complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LsteamAnforderung"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="a" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="p" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="key" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LsteamAnforderung", propOrder = {"a", "p", "key"})
public class LsteamAnforderung {

    // The field names a, p and key must match the propOrder entries, because JAXB binds the fields
    // directly.
    protected String a;
    // This element is optional, so the field is null when the element is absent.
    protected String p;
    // Holds null when the key element is missing.
    protected String key;

    /**
     * Gets the value of the a property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getA() {
        return a;
    }

    /**
     * Sets the value of the a property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setA(String value) {
        // Storing null leaves this element out of the output.
        this.a = value;
    }

    /**
     * Gets the value of the p property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getP() {
        return p;
    }

    /**
     * Sets the value of the p property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setP(String value) {
        // A null value here means the p element is omitted.
        this.p = value;
    }

    /**
     * Gets the value of the key property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setKey(String value) {
        this.key = value;
    }

}
