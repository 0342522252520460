/*
 * Holds a betriebid and a geraeteID for the XML type onlineZeichen. JAXB reads and writes the
 * protected fields directly, and propOrder fixes their element order.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Because field access is chosen, the getters and setters below are never called during
 * marshalling, so logic added to them would not affect the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "onlineZeichen", propOrder = {"betriebid", "geraeteID"})
public class OnlineZeichen {

    protected long betriebid;
    protected String geraeteID;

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
