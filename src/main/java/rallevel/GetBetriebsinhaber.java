package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBetriebsinhaber", propOrder = {"betriebId"})
public class GetBetriebsinhaber {

    // Primitive long, defaulting to 0 when the element is missing.
    protected long betriebId;

    /**
     * Gets the value of the betriebId property.
     *
     */
    public long getBetriebId() {
        return betriebId;
    }

    /**
     * Sets the value of the betriebId property.
     *
     */
    public void setBetriebId(long value) {
        this.betriebId = value;
    }

}
