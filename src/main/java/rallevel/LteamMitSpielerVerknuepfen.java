package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LteamMitSpielerVerknuepfen complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LteamMitSpielerVerknuepfen"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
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
@XmlType(name = "LteamMitSpielerVerknuepfen", propOrder = {"teamId", "leitstellenfahrtId", "geraeteId"})
public class LteamMitSpielerVerknuepfen {

    // All three elements are optional, so a missing element leaves its field null. Field names
    // must match propOrder, because JAXB binds the fields.
    protected Long teamId;
    // A wrapper Integer, so a missing value is null rather than 0.
    protected Integer leitstellenfahrtId;
    // This field is null when geraeteId is not sent.
    protected String geraeteId;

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
        // Setting null causes teamId to be left out of the XML.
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
