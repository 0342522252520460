package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB request wrapper. addonId is a primitive long, so a missing element arrives as 0, not null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addonInstallierenReihenfolge", propOrder = {
    "addonId"
})
public class AddonInstallierenReihenfolge {

    protected long addonId;

    /**
     * Gets the value of the addonId property.
     * 
     */
    public long getAddonId() {
        return addonId;
    }

    /**
     * Sets the value of the addonId property.
     * 
     */
    public void setAddonId(long value) {
        this.addonId = value;
    }

}
