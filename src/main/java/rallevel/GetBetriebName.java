package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes betrieb directly, bypassing the accessors below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBetriebName", propOrder = {"betrieb"})
public class GetBetriebName {

    // A primitive long cannot be null, so an omitted element arrives as 0.
    protected long betrieb;

    /**
     * Gets the value of the betrieb property.
     *
     */
    public long getBetrieb() {
        return betrieb;
    }

    /**
     * Sets the value of the betrieb property.
     *
     */
    public void setBetrieb(long value) {
        this.betrieb = value;
    }

}
