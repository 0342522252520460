/*
 * Request of five values bound by JAXB through its fields in the order tripid, busid, betriebid,
 * geraeteID, datumString.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tripReservieren", propOrder = {
    "tripid",
    "busid",
    "betriebid",
    "geraeteID",
    "datumString"
})
public class TripReservieren {

    // The three ids are primitive longs and read as 0 when their element is absent.
    protected long tripid;
    protected long busid;
    protected long betriebid;
    protected String geraeteID;
    // The date travels as free text; nothing here parses or checks its format, so whatever string
    // the caller sets is passed on as text.
    protected String datumString;

    public long getTripid() {
        return tripid;
    }

    public void setTripid(long value) {
        this.tripid = value;
    }

    public long getBusid() {
        return busid;
    }

    public void setBusid(long value) {
        this.busid = value;
    }

    public long getBetriebid() {
        return betriebid;
    }

    public void setBetriebid(long value) {
        this.betriebid = value;
    }

    public String getGeraeteID() {
        return geraeteID;
    }

    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

    public String getDatumString() {
        return datumString;
    }

    public void setDatumString(String value) {
        this.datumString = value;
    }

}
