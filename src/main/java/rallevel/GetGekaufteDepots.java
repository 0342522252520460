/*
 * Request wrapper for getGekaufteDepots carrying the long betriebid and the string geraeteID,
 * written in that order from the fields.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGekaufteDepots", propOrder = {"betriebid", "geraeteID"})
public class GetGekaufteDepots {

    // The field name is the element name, so renaming it changes the XML.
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
