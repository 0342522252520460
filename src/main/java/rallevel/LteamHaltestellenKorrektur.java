package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LteamHaltestellenKorrektur complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="LteamHaltestellenKorrektur"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="teamId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="leitstellenfahrtId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="neueHaltestellen" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0"/&gt;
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
@XmlType(name = "LteamHaltestellenKorrektur", propOrder = {"teamId", "leitstellenfahrtId", "neueHaltestellen",
        "geraeteId"})
public class LteamHaltestellenKorrektur {

    // A Long wrapper, so a missing teamId is null, not 0.
    protected Long teamId;
    // Field names must equal their propOrder entries, because FIELD access binds the fields.
    protected Integer leitstellenfahrtId;
    // The element type is given as Integer so that JAXB knows how to bind the items of this
    // generic list. Each value is written as a repeated neueHaltestellen element, in list order.
    @XmlElement(type = Integer.class)
    protected List<Integer> neueHaltestellen;
    // This field is null when geraeteId is absent from the XML.
    protected String geraeteId;

    /**
     * Gets the value of the teamId property.
     *
     * @return possible object is
     * {@link Long }
     */
    public Long getTeamId() {
        return teamId;
    }

    /**
     * Sets the value of the teamId property.
     *
     * @param value allowed object is
     *              {@link Long }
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
     * Gets the value of the neueHaltestellen property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the neueHaltestellen property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getNeueHaltestellen().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * <p>
     */
    public List<Integer> getNeueHaltestellen() {
        // The list is created on first access, so this getter never returns null. The field can
        // still be null until then, for example after unmarshalling input that has no
        // neueHaltestellen elements.
        if (neueHaltestellen == null) {
            neueHaltestellen = new ArrayList<>();
        }
        // Returns the live list, which is the only way to change it, since there is no setter. An
        // empty list writes no elements.
        return this.neueHaltestellen;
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
