package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Payload for the listSoftwareAktiviert web-service method.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListSoftwareAktiviert", propOrder = { "geraeteId" })
public class ListSoftwareAktiviert {

    // Request with just the device id, which stays null if omitted.
    protected String geraeteId;

    /**
     * Gets the geraeteId value for this ListSoftwareAktiviert.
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
}
