package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for getBusSchaeden. The propOrder entries must match the field names exactly,
 * including the lowercase "betriebid".
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBusSchaeden", propOrder = {
        "busId",
        "betriebid"
})
public class GetBusSchaeden {

    // Both ids are primitives, so an absent element yields 0 rather than null.
    protected long busId;
    protected long betriebid;

    /**
     * Ruft den Wert der busId-Eigenschaft ab.
     * 
     */
    public long getBusId() {
        return busId;
    }

    /**
     * Legt den Wert der busId-Eigenschaft fest.
     * 
     */
    public void setBusId(long value) {
        this.busId = value;
    }

    /**
     * Ruft den Wert der betriebid-Eigenschaft ab.
     * 
     */
    public long getBetriebid() {
        return betriebid;
    }

    /**
     * Legt den Wert der betriebid-Eigenschaft fest.
     * 
     */
    public void setBetriebid(long value) {
        this.betriebid = value;
    }

}
