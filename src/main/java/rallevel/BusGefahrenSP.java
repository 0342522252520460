package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for busGefahrenSP complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="busGefahrenSP">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="karriereid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="busid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="kilometerstand" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="verschleiss" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="tank" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "busGefahrenSP", propOrder = {
    "karriereid",
    "busid",
    "kilometerstand",
    "verschleiss",
    "tank"
})
public class BusGefahrenSP {

    // All five elements are required by the schema, and every field is a primitive, so none can be
    // null; missing elements read as 0 or 0.0.
    protected long karriereid;
    protected long busid;
    // A float keeps about 7 significant digits, so a reading of 123456.78 is stored as
    // 123456.78125 and small fractions drift at large odometer values.
    protected float kilometerstand;
    // verschleiss and tank are xs:byte, so each is limited to -128 to 127 on the wire and in Java.
    protected byte verschleiss;
    protected byte tank;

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
     * Gets the value of the kilometerstand property.
     *
     */
    public float getKilometerstand() {
        return kilometerstand;
    }

    /**
     * Sets the value of the kilometerstand property.
     *
     */
    public void setKilometerstand(float value) {
        this.kilometerstand = value;
    }

    /**
     * Gets the value of the verschleiss property.
     *
     */
    public byte getVerschleiss() {
        return verschleiss;
    }

    /**
     * Sets the value of the verschleiss property.
     *
     */
    public void setVerschleiss(byte value) {
        this.verschleiss = value;
    }

    /**
     * Gets the value of the tank property.
     *
     */
    public byte getTank() {
        return tank;
    }

    /**
     * Sets the value of the tank property.
     *
     */
    public void setTank(byte value) {
        this.tank = value;
    }

}
