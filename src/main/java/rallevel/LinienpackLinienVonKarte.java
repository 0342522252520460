package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Payload for the linienpackLinienVonKarte web-service method.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "linienpackLinienVonKarte", propOrder = { "karte" })
public class LinienpackLinienVonKarte {

    // The only element in the request; null when not sent.
    protected String karte;

    /**
     * Gets the karte value for this LinienpackLinienVonKarte.
     *
     * @return karte
     */
    public String getKarte() {
        return karte;
    }

    /**
     * Sets the value of the karte property.
     *
     * @param karte
     */
    public void setKarte(String karte) {
        this.karte = karte;
    }

}
