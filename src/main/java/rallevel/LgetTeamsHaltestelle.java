package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LgetTeamsHaltestelle", propOrder = { "leitstellenfahrtId", "haltestelleId", "geraeteId" })
public class LgetTeamsHaltestelle {

    // Boxed Integer fields keep "not sent" as null, apart from any real id; turning them into int
    // would make a missing id read as 0.
    protected Integer leitstellenfahrtId;
    protected Integer haltestelleId;
    // propOrder puts geraeteId last, after haltestelleId, so the element order differs from
    // LgetTeams.
    protected String geraeteId;

    /**
     * Gets the leitstellenfahrtId value for this LgetTeamsHaltestelle.
     *
     * @return leitstellenfahrtId
     */
    public Integer getLeitstellenfahrtId() {
        return leitstellenfahrtId;
    }

    /**
     * Sets the leitstellenfahrtId value for this LgetTeamsHaltestelle.
     *
     * @param leitstellenfahrtId
     */
    public void setLeitstellenfahrtId(Integer leitstellenfahrtId) {
        this.leitstellenfahrtId = leitstellenfahrtId;
    }

    /**
     * Gets the haltestelleId value for this LgetTeamsHaltestelle.
     *
     * @return haltestelleId
     */
    public Integer getHaltestelleId() {
        return haltestelleId;
    }

    /**
     * Sets the haltestelleId value for this LgetTeamsHaltestelle.
     *
     * @param haltestelleId
     */
    public void setHaltestelleId(Integer haltestelleId) {
        this.haltestelleId = haltestelleId;
    }

    /**
     * Gets the geraeteId value for this LgetTeamsHaltestelle.
     *
     * @return geraeteId
     */
    public String getGeraeteId() {
        return geraeteId;
    }

    /**
     * Sets the geraeteId value for this LgetTeamsHaltestelle.
     *
     * @param geraeteId
     */
    public void setGeraeteId(String geraeteId) {
        this.geraeteId = geraeteId;
    }

}
