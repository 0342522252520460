package webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the request body for softwareAktivierenNeu, with email, key and id in that order. The id
 * is a byte array, which JAXB sends as base64 text in XML. A null array leaves the element out
 * rather than sending an empty value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "softwareAktivierenNeu", propOrder = {
    "email",
    "key",
    "id"
})
public class SoftwareAktivierenNeu {

    protected String email;
    protected String key;
    protected byte[] id;

    /**
     * Gets the value of the email property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmail(String value) {
        this.email = value;
    }

    /**
     * Gets the value of the key property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKey(String value) {
        this.key = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getId() {
        // This returns the array itself, not a copy. Changing its contents after setting it alters
        // what will be sent.
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setId(byte[] value) {
        this.id = value;
    }

}
