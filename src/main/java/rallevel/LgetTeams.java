package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LgetTeams", propOrder = { "leitstellenfahrtId", "geraeteId" })
public class LgetTeams {

    // Both fields are reference types, so a request without either element unmarshals with that
    // field null rather than zero or empty.
    protected Integer leitstellenfahrtId;
    protected String geraeteId;

    /**
     * Gets the leitstellenfahrtId value for this LgetTeams.
     *
     * @return leitstellenfahrtId
     */
    public Integer getLeitstellenfahrtId() {
        return leitstellenfahrtId;
    }

    /**
     * Sets the leitstellenfahrtId value for this LgetTeams.
     *
     * @param leitstellenfahrtId
     */
    public void setLeitstellenfahrtId(Integer leitstellenfahrtId) {
        this.leitstellenfahrtId = leitstellenfahrtId;
    }

    /**
     * Gets the geraeteId value for this LgetTeams.
     *
     * @return geraeteId
     */
    public String getGeraeteId() {
        return geraeteId;
    }

    /**
     * Sets the geraeteId value for this LgetTeams.
     *
     * @param geraeteId
     */
    public void setGeraeteId(String geraeteId) {
        this.geraeteId = geraeteId;
    }

}
