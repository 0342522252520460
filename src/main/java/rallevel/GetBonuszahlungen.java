package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Three fields serialized in the order mitarbeiterid, betriebid, geraeteID; reordering them needs
 * a matching propOrder change.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBonuszahlungen", propOrder = {"mitarbeiterid", "betriebid", "geraeteID"})
public class GetBonuszahlungen {

    // Primitive long; a missing element yields 0, indistinguishable from an explicit 0.
    protected long mitarbeiterid;
    // Primitive long, also defaulting to 0 when absent.
    protected long betriebid;
    // Null when omitted from the request.
    protected String geraeteID;

    /**
     * Gets the value of the mitarbeiterid property.
     *
     */
    public long getMitarbeiterid() {
        return mitarbeiterid;
    }

    /**
     * Sets the value of the mitarbeiterid property.
     *
     */
    public void setMitarbeiterid(long value) {
        this.mitarbeiterid = value;
    }

    /**
     * Gets the value of the betriebid property.
     *
     */
    public long getBetriebid() {
        return betriebid;
    }

    /**
     * Sets the value of the betriebid property.
     *
     */
    public void setBetriebid(long value) {
        this.betriebid = value;
    }

    /**
     * Gets the value of the geraeteID property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getGeraeteID() {
        return geraeteID;
    }

    /**
     * Sets the value of the geraeteID property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

}
