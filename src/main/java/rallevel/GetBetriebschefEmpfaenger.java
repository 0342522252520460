package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request with one betriebid field bound by field access.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBetriebschefEmpfaenger", propOrder = {"betriebid"})
public class GetBetriebschefEmpfaenger {

    // Primitive long; an absent element yields 0 rather than null.
    protected long betriebid;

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

}
