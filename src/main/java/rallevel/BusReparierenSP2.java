package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for busReparierenSP2 complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="busReparierenSP2">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="karriereid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="busid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="schaden" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="grund" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "busReparierenSP2", propOrder = {
    "karriereid",
    "busid",
    "schaden",
    "grund"
})
public class BusReparierenSP2 {

    // karriereid and busid are primitive longs that read as 0 when missing.
    protected long karriereid;
    protected long busid;
    // schaden is an xs:byte, so it is limited to -128 to 127 on the wire and in Java.
    protected byte schaden;
    // grund is optional and is null when the element is absent.
    protected String grund;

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
     * Gets the value of the schaden property.
     *
     */
    public byte getSchaden() {
        return schaden;
    }

    /**
     * Sets the value of the schaden property.
     *
     */
    public void setSchaden(byte value) {
        this.schaden = value;
    }

    /**
     * Gets the value of the grund property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getGrund() {
        return grund;
    }

    /**
     * Sets the value of the grund property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setGrund(String value) {
        this.grund = value;
    }

}
