package webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the request body for softwareAktivierenSteam. It has the same shape as
 * SoftwareAktivierenNeu, except that steamId replaces key, and the element order is email,
 * steamId, id. As there, id travels as base64 in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "softwareAktivierenSteam", propOrder = {
    "email",
    "steamId",
    "id"
})
public class SoftwareAktivierenSteam {

    protected String email;
    protected String steamId;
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
     * Gets the value of the steamId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSteamId() {
        return steamId;
    }

    /**
     * Sets the value of the steamId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSteamId(String value) {
        this.steamId = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getId() {
        // The stored array is returned and stored as is. The caller and this object share it, so
        // later changes to the array are seen by both.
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
