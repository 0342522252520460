package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder fixes the XML element sequence; renaming or reordering fields requires updating
 * this list to match.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBetriebTourenBBS", propOrder = {"betriebid", "datum", "pw"})
public class GetBetriebTourenBBS {

    // Primitive long, so a missing betriebid unmarshals as 0 rather than null.
    protected long betriebid;
    // Kept as a String; no date parsing or format check happens in this class.
    protected String datum;
    // Sent as plain element text in the request body alongside the other fields.
    protected String pw;

    /**
     * Gets the value of the betriebid property.
     *
     */
    public long getBetriebid() {
        return betriebid;
    }

    /**
     * Sets the value of the betriebid property.
     *
     */
    public void setBetriebid(long value) {
        this.betriebid = value;
    }

    /**
     * Gets the value of the datum property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDatum() {
        return datum;
    }

    /**
     * Sets the value of the datum property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDatum(String value) {
        this.datum = value;
    }

    /**
     * Gets the value of the pw property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPw() {
        return pw;
    }

    /**
     * Sets the value of the pw property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPw(String value) {
        this.pw = value;
    }

}
