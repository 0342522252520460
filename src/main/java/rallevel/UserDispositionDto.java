package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A driver's disposition for one day: desired duration, possible times, notes and
 * the trips booked.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userDispositionDto", propOrder = {
    "anmerkungenVomFahrer",
    "gewuenschteDauer",
    "moeglicheZeiten",
    "trips",
    "username"
})
public class UserDispositionDto {

    protected String anmerkungenVomFahrer;
    protected short gewuenschteDauer;
    protected List<String> moeglicheZeiten;
    protected List<BelegterTripDto> trips;
    protected String username;

    public String getAnmerkungenVomFahrer() {
        return anmerkungenVomFahrer;
    }

    public short getGewuenschteDauer() {
        return gewuenschteDauer;
    }

    public void setGewuenschteDauer(short value) {
        this.gewuenschteDauer = value;
    }

    public List<String> getMoeglicheZeiten() {
        if (moeglicheZeiten == null) {
            moeglicheZeiten = new ArrayList<String>();
        }
        return moeglicheZeiten;
    }

    public List<BelegterTripDto> getTrips() {
        if (trips == null) {
            trips = new ArrayList<BelegterTripDto>();
        }
        return trips;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String value) {
        this.username = value;
    }

}
