/*
 * Request wrapper for getKarriereBusSP pairing two long ids, karriereid then busid, bound from the
 * fields in that element order.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getKarriereBusSP", propOrder = {"karriereid", "busid"})
public class GetKarriereBusSP {

    // Primitive longs default to 0 when unset or absent in the XML.
    protected long karriereid;
    protected long busid;

    public long getKarriereid() {
        return karriereid;
    }

    public void setKarriereid(long value) {
        this.karriereid = value;
    }

    public long getBusid() {
        return busid;
    }

    public void setBusid(long value) {
        this.busid = value;
    }

}
