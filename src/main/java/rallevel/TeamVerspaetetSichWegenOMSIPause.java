/*
 * Request with an optional Long team id and a long millisecond count, bound by JAXB through the
 * fields in that order.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "teamVerspaetetSichWegenOMSIPause", propOrder = {
    "teamId",
    "millis"
})
public class TeamVerspaetetSichWegenOMSIPause {

    // Nullable, whereas millis falls back to 0 when its element is absent.
    protected Long teamId;
    protected long millis;

    public Long getTeamId() {
        return teamId;
    }

    public void setTeamId(Long value) {
        this.teamId = value;
    }

    public long getMillis() {
        return millis;
    }

    public void setMillis(long value) {
        this.millis = value;
    }

}
