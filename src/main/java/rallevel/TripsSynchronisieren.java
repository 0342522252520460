/*
 * Request carrying a karte string, lists of OmsiTrip and OmsiChrono entries and a geraeteID, bound
 * by JAXB through its fields in that order.
 */
package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tripsSynchronisieren", propOrder = {
    "karte",
    "trips",
    "chronos",
    "geraeteID"
})
public class TripsSynchronisieren {

    protected String karte;
    protected List<OmsiTrip> trips;
    protected List<OmsiChrono> chronos;
    protected String geraeteID;

    public String getKarte() {
        return karte;
    }

    public void setKarte(String value) {
        this.karte = value;
    }

    // Creates the list on first call and returns the live list; with no setter, callers fill it by
    // adding to the result, and an absent element gives an empty list rather than null.
    public List<OmsiTrip> getTrips() {
        if (trips == null) {
            trips = new ArrayList<OmsiTrip>();
        }
        return this.trips;
    }

    // Same lazy creation as getTrips, and repeated calls return the same list instance.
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
