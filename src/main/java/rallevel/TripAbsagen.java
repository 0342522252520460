/*
 * Request of three values, two long ids and a string, that JAXB binds by field in the order
 * tripid, betriebid, geraeteID.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tripAbsagen", propOrder = {
    "tripid",
    "betriebid",
    "geraeteID"
})
public class TripAbsagen {

    // Both ids are primitive longs, so an absent element yields 0 rather than null and the
    // omission cannot be detected from these fields.
    protected long tripid;
    protected long betriebid;
    protected String geraeteID;

    public long getTripid() {
        return tripid;
    }

    public void setTripid(long value) {
        this.tripid = value;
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

}
