/*
 * Same as TripsSynchronisieren plus a linie string placed between karte and the lists in the
 * element order; JAXB binds everything through the fields.
 */
package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tripsSynchronisierenLinie", propOrder = {
    "karte",
    "linie",
    "trips",
    "chronos",
    "geraeteID"
})
public class TripsSynchronisierenLinie {

    protected String karte;
    protected String linie;
    // Both lists are null until a getter or unmarshalling fills them, and JAXB writes each entry
    // as a repeated element.
    protected List<OmsiTrip> trips;
    protected List<OmsiChrono> chronos;
    protected String geraeteID;

    public String getKarte() {
        return karte;
    }

    public void setKarte(String value) {
        this.karte = value;
    }

    public String getLinie() {
        return linie;
    }

    public void setLinie(String value) {
        this.linie = value;
    }

    // Lazily creates and returns the live list; there is no setter, so to replace its content,
    // clear the list and add to it.
    public List<OmsiTrip> getTrips() {
        if (trips == null) {
            trips = new ArrayList<OmsiTrip>();
        }
        return this.trips;
    }

    // Same pattern as getTrips: created on first access and shared across later calls.
    public List<OmsiChrono> getChronos() {
        if (chronos == null) {
            chronos = new ArrayList<OmsiChrono>();
        }
        return this.chronos;
    }

    public String getGeraeteID() {
        return geraeteID;
    }

    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

}
