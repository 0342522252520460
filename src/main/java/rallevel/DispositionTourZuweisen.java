/*
 * JAXB binds this class by field to the dispositionTourZuweisen type, writing its six elements in
 * propOrder order. It shares the betriebid, geraeteID, LgeraeteID and leitstellenId layout of
 * dispositionTourEntfernen, but carries a nested BelegterTripDto and a mitarbeiterid instead of
 * tripId.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dispositionTourZuweisen", propOrder = {
    "belegterTripDto",
    "mitarbeiterid",
    "betriebid",
    "geraeteID",
    "lgeraeteID",
    "leitstellenId"
})
public class DispositionTourZuweisen {

    // Nested complex element; a null reference is left out of the XML, and an absent element
    // unmarshals to null.
    protected BelegterTripDto belegterTripDto;
    protected long mitarbeiterid;
    protected long betriebid;
    protected String geraeteID;
    // The element name is LgeraeteID with a capital L, as in DispositionTourEntfernen.
    @XmlElement(name = "LgeraeteID")
    protected String lgeraeteID;
    // Integer, so absence is kept as null rather than 0.
    protected Integer leitstellenId;

    public BelegterTripDto getBelegterTripDto() {
        return belegterTripDto;
    }

    public void setBelegterTripDto(BelegterTripDto value) {
        this.belegterTripDto = value;
    }

    public long getMitarbeiterid() {
        return mitarbeiterid;
    }

    public void setMitarbeiterid(long value) {
        this.mitarbeiterid = value;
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
