/*
 * Same six fields and element order as TripAnnehmen, bound by JAXB through the fields; only the
 * schema type name differs, so the two are distinct in XML but map onto each other field by field.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The type name given here is what the generated schema uses, so changing it alters the XML type
 * this class binds to.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tripAnnehmenCaldeNia", propOrder = {
    "tripid",
    "spontan",
    "vertretung",
    "busid",
    "betriebid",
    "geraeteID"
})
public class TripAnnehmenCaldeNia {

    protected long tripid;
    // Both flags are primitive and read as false when their element is absent.
    protected boolean spontan;
    protected boolean vertretung;
    // Bus and betrieb ids, like tripid, are primitive longs and read as 0 when absent.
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
