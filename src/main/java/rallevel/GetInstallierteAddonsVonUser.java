/*
 * Request wrapper for getInstallierteAddonsVonUser with three fields bound in the order userId,
 * betriebid, geraeteID.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getInstallierteAddonsVonUser", propOrder = {"userId", "betriebid", "geraeteID"})
public class GetInstallierteAddonsVonUser {

    // Both ids are primitive longs, so they are always marshalled and read back as 0 when their
    // elements are missing.
    protected long userId;
    protected long betriebid;
    // Unlike the ids, this may be null, in which case its element is omitted.
    protected String geraeteID;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long value) {
        this.userId = value;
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
