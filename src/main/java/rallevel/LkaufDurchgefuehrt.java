package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lkaufDurchgefuehrt", propOrder = { "pw", "uuid", "bezahlmethode" })
public class LkaufDurchgefuehrt {

    // The three elements are serialized in the order pw, uuid, bezahlmethode, as listed in
    // propOrder.
    protected String pw;
    protected String uuid;
    // A primitive byte, so a missing element reads as 0, the same as an explicit 0.
    protected byte bezahlmethode;

    /**
     * Gets the pw value for this LkaufDurchgefuehrt.
     *
     * @return pw
     */
    public String getPw() {
        return pw;
    }

    /**
     * Sets the value of the pw property.
     *
     * @param pw
     */
    public void setPw(String pw) {
        this.pw = pw;
    }

    /**
     * Gets the uuid value for this LkaufDurchgefuehrt.
     *
     * @return uuid
     */
    public String getUuid() {
        return uuid;
    }

    /**
     * Sets the value of the uuid property.
     *
     * @param uuid
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    /**
     * Gets the bezahlmethode value for this LkaufDurchgefuehrt.
     *
     * @return bezahlmethode
     */
    public byte getBezahlmethode() {
        return bezahlmethode;
    }

    /**
     * Sets the value of the bezahlmethode property.
     *
     * @param bezahlmethode
     */
    public void setBezahlmethode(byte bezahlmethode) {
        this.bezahlmethode = bezahlmethode;
    }
}
