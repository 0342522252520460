package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for addonBewerten complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addonBewerten", propOrder = {
    "id",
    "bewertung",
    "kommentar",
    "geraeteID"
})
public class AddonBewerten {

    // Primitive long, so an absent id unmarshals as 0, not null.
    protected long id;
    // Byte range -128..127. No bounds are checked here, and 0 is the value when the element is
    // missing.
    protected byte bewertung;
    // May be null, and no length or content limit is applied here.
    protected String kommentar;
    protected String geraeteID;

    /**
     * Gets the value of the id property.
     *
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the bewertung property.
     *
     */
    public byte getBewertung() {
        return bewertung;
    }

    /**
     * Sets the value of the bewertung property.
     *
     */
    public void setBewertung(byte value) {
        this.bewertung = value;
    }

    /**
     * Gets the value of the kommentar property.
     *
     * @return possible object is {@link String }
     */
    public String getKommentar() {
        return kommentar;
    }

    /**
     * Sets the value of the kommentar property.
     *
     * @param value allowed object is {@link String }
     */
    public void setKommentar(String value) {
        this.kommentar = value;
    }

    /**
     * Gets the value of the geraeteID property.
     *
     * @return possible object is {@link String }
     */
    public String getGeraeteID() {
        return geraeteID;
    }

    /**
     * Sets the value of the geraeteID property.
     *
     * @param value allowed object is {@link String }
     */
    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

}
