package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAktuellesEvent complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAktuellesEvent", propOrder = {
    "multiplayer"
})
public class GetAktuellesEvent {

    // As a primitive, multiplayer defaults to false when the element is absent.
    protected boolean multiplayer;

    /**
     * Gets the value of the multiplayer property.
     * 
     */
    public boolean isMultiplayer() {
        return multiplayer;
    }

    /**
     * Sets the value of the multiplayer property.
     * 
     */
    public void setMultiplayer(boolean value) {
        this.multiplayer = value;
    }

}
