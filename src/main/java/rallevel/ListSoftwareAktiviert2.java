package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListSoftwareAktiviert2", propOrder = { "geraeteId", "steamId" })
public class ListSoftwareAktiviert2 {

    // Differs from ListSoftwareAktiviert only by the extra steamId element, which comes after
    // geraeteId in propOrder.
    protected String geraeteId;
    protected String steamId;

    /**
     * Gets the geraeteId value for this ListSoftwareAktiviert2.
     *
     * @return geraeteId
     */
    public String getGeraeteId() {
        return geraeteId;
    }

    /**
     * Sets the value of the geraeteId property.
     *
     * @param geraeteId
     */
    public void setGeraeteId(String geraeteId) {
        this.geraeteId = geraeteId;
    }

    /**
     * Gets the steamId value for this ListSoftwareAktiviert2.
     *
     * @return steamId
     */
    public String getSteamId() {
        return steamId;
    }

    /**
     * Sets the value of the steamId property.
     *
     * @param steamId
     */
    public void setSteamId(String steamId) {
        this.steamId = steamId;
    }

}
