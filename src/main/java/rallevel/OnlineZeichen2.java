/*
 * Holds the XML type onlineZeichen2: betriebid, geraeteID, a passenger count and a delay. JAXB
 * reads the fields directly and writes the four elements in the propOrder sequence.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "onlineZeichen2", propOrder = {
    "betriebid",
    "geraeteID",
    "fahrgaeste",
    "verspaetung"
})
public class OnlineZeichen2 {

    protected long betriebid;
    protected String geraeteID;
    // Declared as a Java short, so any value outside -32768 to 32767 must be narrowed by the
    // caller before setFahrgaeste accepts it.
    protected short fahrgaeste;
    // A float keeps about seven significant decimal digits, so a fractional value can come back
    // slightly rounded after conversion.
    protected float verspaetung;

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

    public short getFahrgaeste() {
        return fahrgaeste;
    }

    public void setFahrgaeste(short value) {
        this.fahrgaeste = value;
    }

    public float getVerspaetung() {
        return verspaetung;
    }

    public void setVerspaetung(float value) {
        this.verspaetung = value;
    }

}
