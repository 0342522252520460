/*
 * Request wrapper for getHaftnotizen whose only field is the long betriebid; as a primitive it is
 * always written and reads 0 if absent.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHaftnotizen", propOrder = {"betriebid"})
public class GetHaftnotizen {

    protected long betriebid;

    public long getBetriebid() {
        return betriebid;
    }

    public void setBetriebid(long value) {
        this.betriebid = value;
    }

}
