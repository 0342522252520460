package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for istFahrtAbgeschlossen complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="istFahrtAbgeschlossen">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="schichtid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "istFahrtAbgeschlossen", propOrder = {
    "schichtid"
})
public class IstFahrtAbgeschlossen {

    // The only element, a required primitive; it defaults to 0 when missing.
    protected long schichtid;

    /**
     * Gets the value of the schichtid property.
     * 
     */
    public long getSchichtid() {
        // 0 is returned both for an explicit 0 and for a missing element.
        return schichtid;
    }

    /**
     * Sets the value of the schichtid property.
     * 
     */
    public void setSchichtid(long value) {
        // Any long is accepted; no check is made here.
        this.schichtid = value;
    }

}
