/*
 * Request wrapper for getEventDaten, whose four fields JAXB binds directly in the order geraeteId,
 * eventId, betriebId, multiplayer.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getEventDaten", propOrder = {"geraeteId", "eventId", "betriebId", "multiplayer"})
public class GetEventDaten {

    protected String geraeteId;
    // Primitive fields cannot be null, so they are always written when marshalling, and an absent
    // element leaves eventId and betriebId at 0 and multiplayer false after unmarshalling.
    protected int eventId;
    protected long betriebId;
    protected boolean multiplayer;

    public String getGeraeteId() {
        return geraeteId;
    }

    public void setGeraeteId(String value) {
        this.geraeteId = value;
    }

    public int getEventId() {
        return eventId;
    }

    public void setEventId(int value) {
        this.eventId = value;
    }

    public long getBetriebId() {
        return betriebId;
    }

    public void setBetriebId(long value) {
        this.betriebId = value;
    }

    public boolean isMultiplayer() {
        return multiplayer;
    }

    public void setMultiplayer(boolean value) {
        this.multiplayer = value;
    }

}
