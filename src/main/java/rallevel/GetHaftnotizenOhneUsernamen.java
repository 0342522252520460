/*
 * Request wrapper for getHaftnotizenOhneUsernamen, shaped like GetHaftnotizen but bound to its own
 * XML type name, with one long betriebid element.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHaftnotizenOhneUsernamen", propOrder = {"betriebid"})
public class GetHaftnotizenOhneUsernamen {

    protected long betriebid;

    public long getBetriebid() {
        return betriebid;
    }

    public void setBetriebid(long value) {
        this.betriebid = value;
    }

}
