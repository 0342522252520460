/*
 * JAXB request wrapper for the entlassen type, carrying mitarbeiterid, neu, betriebid and
 * geraeteID in that element order. Its reply type is EntlassenResponse, which holds a byte result.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entlassen", propOrder = {
    "mitarbeiterid",
    "neu",
    "betriebid",
    "geraeteID"
})
public class Entlassen {

    protected long mitarbeiterid;
    // neu is a String, not a flag or a number, so its content passes through as text without
    // parsing.
    protected String neu;
    protected long betriebid;
    protected String geraeteID;

    public long getMitarbeiterid() {
        return mitarbeiterid;
    }

    public void setMitarbeiterid(long value) {
        this.mitarbeiterid = value;
    }

    public String getNeu() {
        return neu;
    }

    public void setNeu(String value) {
        this.neu = value;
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
