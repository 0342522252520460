package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order busid, betriebid, leitstellenmodus is fixed by propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBusDto", propOrder = {"busid", "betriebid", "leitstellenmodus"})
public class GetBusDto {

    // Primitive long; a missing element unmarshals as 0.
    protected long busid;
    protected long betriebid;
    // Primitive boolean, so an absent element reads as false.
    protected boolean leitstellenmodus;

    /**
     * Gets the value of the busid property.
     *
     */
    public long getBusid() {
        return busid;
    }

    /**
     * Sets the value of the busid property.
     *
     */
    public void setBusid(long value) {
        this.busid = value;
    }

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
     * Gets the value of the leitstellenmodus property.
     *
     */
    public boolean isLeitstellenmodus() {
        return leitstellenmodus;
    }

    /**
     * Sets the value of the leitstellenmodus property.
     *
     */
    public void setLeitstellenmodus(boolean value) {
        this.leitstellenmodus = value;
    }

}
