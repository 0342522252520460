package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order betriebid then geraeteID is fixed by propOrder and must match the schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBonuszahlungenAnBetrieb", propOrder = {"betriebid", "geraeteID"})
public class GetBonuszahlungenAnBetrieb {

    // Primitive long; missing values unmarshal as 0.
    protected long betriebid;
    // Null when the element is absent.
    protected String geraeteID;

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
