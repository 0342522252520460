package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for neuerSchadenDurchUnfallSP complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="neuerSchadenDurchUnfallSP">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="karriereid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="busid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="art" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "neuerSchadenDurchUnfallSP", propOrder = {
    "karriereid",
    "busid",
    "art"
})
public class NeuerSchadenDurchUnfallSP {

    // All three fields are primitives, so a missing element reads as 0 rather than null.
    protected long karriereid;
    protected long busid;
    // The xs:byte range is -128..127.
    protected byte art;

    /**
     * Gets the value of the karriereid property.
     * 
     */
    public long getKarriereid() {
        return karriereid;
    }

    /**
     * Sets the value of the karriereid property.
     * 
     */
    public void setKarriereid(long value) {
        this.karriereid = value;
    }

    /**
     * Gets the value of the busid property.
     * 
     */
    public long getBusid() {
        return busid;
    }

    /**
     * Sets the value of the busid property.
     * 
     */
    public void setBusid(long value) {
        this.busid = value;
    }

    /**
     * Gets the value of the art property.
     * 
     */
    public byte getArt() {
        // Returns 0 if art was never set.
        return art;
    }

    /**
     * Sets the value of the art property.
     * 
     */
    public void setArt(byte value) {
        this.art = value;
    }

}
