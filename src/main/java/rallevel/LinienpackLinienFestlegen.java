package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "linienpackLinienFestlegen", propOrder = { "karte", "linien", "geraeteID" })
public class LinienpackLinienFestlegen {

    // propOrder here uses "geraeteID" with a capital D, unlike the geraeteId used in other
    // payloads; the element name must match exactly.
    protected String karte;
    // There is no setter for linien; values are added to the list returned by getLinien.
    protected List<String> linien;
    protected String geraeteID;

    /**
     * Gets the karte value for this LinienpackLinienFestlegen.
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

    /**
     * Gets the value of the linien property.
     *
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object.
     */
    public List<String> getLinien() {
        // Never returns null; an empty list stands for both an omitted and an empty list of lines.
        if (linien == null) {
            linien = new ArrayList<>();
        }
        return this.linien;
    }

    /**
     * Gets the geraeteID value for this LinienpackLinienFestlegen.
     *
     * @return geraeteID
     */
    public String getGeraeteID() {
        return geraeteID;
    }

    /**
     * Sets the value of the geraeteID property.
     *
     * @param geraeteID
     */
    public void setGeraeteID(String geraeteID) {
        this.geraeteID = geraeteID;
    }

}
