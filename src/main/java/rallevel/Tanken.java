/*
 * Request of six values bound by JAXB through its fields in the propOrder sequence: a byte amount,
 * two long ids, two strings and an optional Integer. Its answer type, TankenResponse, holds a
 * single byte.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tanken", propOrder = {
    "fuellmenge",
    "busid",
    "betriebid",
    "geraeteID",
    "lGeraeteID",
    "leitstellenId"
})
public class Tanken {

    // Byte range is -128 to 127, and the value reads as 0 when the element is missing.
    protected byte fuellmenge;
    protected long busid;
    protected long betriebid;
    protected String geraeteID;
    // The XML element name is lGeraeteID, taken from the field, while the accessors use the
    // capitalized forms getLGeraeteID and setLGeraeteID.
    protected String lGeraeteID;
    // An Integer rather than an int, so null marks an absent element instead of 0.
    protected Integer leitstellenId;

    public byte getFuellmenge() {
        return fuellmenge;
    }

    public void setFuellmenge(byte value) {
        this.fuellmenge = value;
    }

    public long getBusid() {
        return busid;
    }

    public void setBusid(long value) {
        this.busid = value;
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

    public String getLGeraeteID() {
        return lGeraeteID;
    }

    public void setLGeraeteID(String value) {
        this.lGeraeteID = value;
    }

    public Integer getLeitstellenId() {
        return leitstellenId;
    }

    public void setLeitstellenId(Integer value) {
        this.leitstellenId = value;
    }

}
