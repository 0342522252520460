package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for karriereFinanzenSP complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="karriereFinanzenSP">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="karriereid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "karriereFinanzenSP", propOrder = {
    "karriereid"
})
public class KarriereFinanzenSP {

    // The only element, a required primitive; it defaults to 0 when missing.
    protected long karriereid;

    /**
     * Gets the value of the karriereid property.
     * 
     */
    public long getKarriereid() {
        // 0 is returned both for an explicit 0 and for a missing element.
        return karriereid;
    }

    /**
     * Sets the value of the karriereid property.
     * 
     */
    public void setKarriereid(long value) {
        // Any long is accepted; no check is made here.
        this.karriereid = value;
    }

}
