/*
 * JAXB binds this class by field to the dispositionTourEntfernen schema type, reading and writing
 * its five child elements in propOrder sequence. The accessors only pass values through, with no
 * checks or conversion.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dispositionTourEntfernen", propOrder = {
    "tripId",
    "betriebid",
    "geraeteID",
    "lgeraeteID",
    "leitstellenId"
})
public class DispositionTourEntfernen {

    // Primitive long, so a missing element leaves 0 after unmarshalling, and the element is always
    // written.
    protected long tripId;
    protected long betriebid;
    protected String geraeteID;
    // Renamed so the XML element starts with a capital L, unlike the Java field name.
    @XmlElement(name = "LgeraeteID")
    protected String lgeraeteID;
    // Integer rather than int, so an absent element stays null and a null value is omitted when
    // marshalling.
    protected Integer leitstellenId;

    public long getTripId() {
        return tripId;
    }

    public void setTripId(long value) {
        this.tripId = value;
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

    public String getLgeraeteID() {
        return lgeraeteID;
    }

    public void setLgeraeteID(String value) {
        this.lgeraeteID = value;
    }

    public Integer getLeitstellenId() {
        return leitstellenId;
    }

    public void setLeitstellenId(Integer value) {
        this.leitstellenId = value;
    }

}
