package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LteamLoeschen complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LteamLoeschen"&gt;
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
@XmlType(name = "LteamLoeschen", propOrder = {"teamId", "leitstellenfahrtId", "geraeteId"})
public class LteamLoeschen {

    // These are optional wrapper fields, so each one is null when its element is absent. Their
    // names must stay equal to the propOrder entries.
    protected Long teamId;
    // An Integer and not an int, so absence is kept as null.
    protected Integer leitstellenfahrtId;
    // Because of FIELD access, renaming this field requires the same change in propOrder.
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
        // Passing null here omits the teamId element when marshalling.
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
