package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAktuelleCaldeNia complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAktuelleCaldeNia", propOrder = {
    "multiplayer"
})
public class GetAktuelleCaldeNia {

    // As a primitive boolean, multiplayer defaults to false when the element is missing, so a
    // missing element cannot be told apart from false.
    protected boolean multiplayer;

    /**
     * Gets the value of the multiplayer property.
     * 
     */
    public boolean isMultiplayer() {
        // JAXB naming uses an "is" getter for a primitive boolean.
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
