package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for getBusseApi; it carries only the betriebId and no geraeteId.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBusseApi", propOrder = {
        "betriebId"
})
public class GetBusseApi {

    // A missing element unmarshals as 0.
    protected long betriebId;

    /**
     * Ruft den Wert der betriebId-Eigenschaft ab.
     * 
     */
    public long getBetriebId() {
        return betriebId;
    }

    /**
     * Legt den Wert der betriebId-Eigenschaft fest.
     * 
     */
    public void setBetriebId(long value) {
        this.betriebId = value;
    }

}
