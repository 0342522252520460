package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LsoftwareAktivieren2 complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LsoftwareAktivieren2"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="email" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="key" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/&gt;
 *         &lt;element name="bbsAccount" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LsoftwareAktivieren2", propOrder = {"email", "key", "id", "bbsAccount"})
public class LsoftwareAktivieren2 {

    // With FIELD access, JAXB reads and writes these fields directly, so each field name must stay
    // equal to its entry in propOrder. Renaming one without the other makes JAXB reject the class.
    protected String email;
    // This field is null when the key element is absent, because the schema marks it
    // minOccurs="0".
    protected String key;
    // Sent on the wire as base64Binary. Three raw bytes become four base64 characters.
    protected byte[] id;
    // A wrapper Long, so an absent element stays null rather than becoming 0.
    protected Long bbsAccount;

    /**
     * Gets the value of the email property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setEmail(String value) {
        this.email = value;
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

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * byte[]
     */
    public byte[] getId() {
        // Returns the stored array itself, so changes made by the caller also change this object.
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              byte[]
     */
    public void setId(byte[] value) {
        // Keeps the caller's array reference without copying it.
        this.id = value;
    }

    /**
     * Gets the value of the bbsAccount property.
     *
     * @return possible object is
     * {@link Long }
     *
     */
    public Long getBbsAccount() {
        return bbsAccount;
    }

    /**
     * Sets the value of the bbsAccount property.
     *
     * @param value allowed object is
     *              {@link Long }
     *
     */
    public void setBbsAccount(Long value) {
        this.bbsAccount = value;
    }

}
