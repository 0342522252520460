package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LteamModusAendern complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LteamModusAendern"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="modusNeu" type="{http://www.w3.org/2001/XMLSchema}byte"/&gt;
 *         &lt;element name="teamId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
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
@XmlType(name = "LteamModusAendern", propOrder = {"modusNeu", "teamId", "leitstellenfahrtId", "geraeteId"})
public class LteamModusAendern {

    // modusNeu is required by the schema and is a primitive, so it is always written. It reads as
    // 0 when absent, and 0 cannot be told apart from "not sent".
    protected byte modusNeu;
    // The remaining fields are optional wrappers and stay null when their elements are missing.
    protected Long teamId;
    // An Integer, so absence is null rather than 0.
    protected Integer leitstellenfahrtId;
    // Field names must equal the propOrder entries, because of FIELD access.
    protected String geraeteId;

    /**
     * Gets the value of the modusNeu property.
     */
    public byte getModusNeu() {
        return modusNeu;
    }

    /**
     * Sets the value of the modusNeu property.
     */
    public void setModusNeu(byte value) {
        // Only -128..127 fits. For example, (byte) 128 wraps to -128.
        this.modusNeu = value;
    }

    /**
     * Gets the value of the teamId property.
     *
     * @return possible object is
     * {@link Long }
     *
     */
    public Long getTeamId() {
        return teamId;
    }

    /**
     * Sets the value of the teamId property.
     *
     * @param value allowed object is
     *              {@link Long }
     *
     */
    public void setTeamId(Long value) {
        this.teamId = value;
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
