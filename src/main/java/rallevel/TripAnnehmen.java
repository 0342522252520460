/*
 * Request of six values bound by JAXB through its fields in propOrder: a trip id, two boolean
 * options, bus and betrieb ids and a geraeteID string. TripAnnehmenCaldeNia and TripAnnehmenEvent
 * declare the same fields in the same order and differ only in their XML type name.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tripAnnehmen", propOrder = {
    "tripid",
    "spontan",
    "vertretung",
    "busid",
    "betriebid",
    "geraeteID"
})
public class TripAnnehmen {

    protected long tripid;
    // Both boolean options default to false, so a request that omits their elements reads them as
    // false.
    protected boolean spontan;
    protected boolean vertretung;
    // Like tripid, these are primitive longs that read as 0 when missing.
    protected long busid;
    protected long betriebid;
    protected String geraeteID;

    public long getTripid() {
        return tripid;
    }

    public void setTripid(long value) {
        this.tripid = value;
    }

    public boolean isSpontan() {
        return spontan;
    }

    public void setSpontan(boolean value) {
        this.spontan = value;
    }

    public boolean isVertretung() {
        return vertretung;
    }

    public void setVertretung(boolean value) {
        this.vertretung = value;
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

}
