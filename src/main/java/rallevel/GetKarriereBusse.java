/*
 * Request wrapper for getKarriereBusse with the long karriereid as its only element, which
 * defaults to 0 if never set.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getKarriereBusse", propOrder = {"karriereid"})
public class GetKarriereBusse {

    protected long karriereid;

    public long getKarriereid() {
        return karriereid;
    }

    public void setKarriereid(long value) {
        this.karriereid = value;
    }

}
