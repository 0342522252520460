package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB request wrapper. id is primitive, so when it is absent it reads back as 0.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addonInstalliert", propOrder = {
    "id"
})
public class AddonInstalliert {

    protected long id;

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

}
