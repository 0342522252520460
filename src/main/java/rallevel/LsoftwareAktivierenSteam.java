package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LsoftwareAktivierenSteam complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LsoftwareAktivierenSteam"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="email" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="steamId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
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
@XmlType(name = "LsoftwareAktivierenSteam", propOrder = {"email", "steamId", "id", "bbsAccount"})
public class LsoftwareAktivierenSteam {

    // Field names must match propOrder exactly, because FIELD access binds the fields and not the
    // getters.
    protected String email;
    // This field is null when steamId is absent, as the element is optional.
    protected String steamId;
    // Encoded as base64Binary. Every 3 bytes become 4 characters, and a trailing partial group is
    // padded.
    protected byte[] id;
    // A wrapper Long keeps "absent" (null) distinct from an explicit 0.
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
     * Gets the value of the steamId property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getSteamId() {
        return steamId;
    }

    /**
     * Sets the value of the steamId property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setSteamId(String value) {
        this.steamId = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * byte[]
     */
    public byte[] getId() {
        // Hands out the internal array and does not copy it.
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              byte[]
     */
    public void setId(byte[] value) {
        // Stores the given array reference as is, so later changes by the caller show through.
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
