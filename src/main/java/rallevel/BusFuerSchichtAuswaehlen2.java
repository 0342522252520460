package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for busFuerSchichtAuswaehlen2 complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="busFuerSchichtAuswaehlen2">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="busid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="schichtId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="betriebid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="lGeraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="busZuweisen" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "busFuerSchichtAuswaehlen2", propOrder = {
    "busid",
    "schichtId",
    "betriebid",
    "geraeteID",
    "lGeraeteID",
    "busZuweisen"
})
public class BusFuerSchichtAuswaehlen2 {

    // This type carries the same fields as busFuerSchichtAuswaehlen plus busZuweisen, and
    // propOrder keeps busZuweisen last on the wire.
    protected long busid;
    protected long schichtId;
    protected long betriebid;
    // geraeteID and lGeraeteID are optional and stay null when the element is missing.
    protected String geraeteID;
    protected String lGeraeteID;
    // A primitive boolean defaults to false, so a request without busZuweisen looks the same as
    // one that sends false explicitly.
    protected boolean busZuweisen;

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
     * Gets the value of the schichtId property.
     *
     */
    public long getSchichtId() {
        return schichtId;
    }

    /**
     * Sets the value of the schichtId property.
     *
     */
    public void setSchichtId(long value) {
        this.schichtId = value;
    }

    /**
     * Gets the value of the betriebid property.
     *
     */
    public long getBetriebid() {
        return betriebid;
    }

    /**
     * Sets the value of the betriebid property.
     *
     */
    public void setBetriebid(long value) {
        this.betriebid = value;
    }

    /**
     * Gets the value of the geraeteID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getGeraeteID() {
        return geraeteID;
    }

    /**
     * Sets the value of the geraeteID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

    /**
     * Gets the value of the lGeraeteID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLGeraeteID() {
        return lGeraeteID;
    }

    /**
     * Sets the value of the lGeraeteID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLGeraeteID(String value) {
        this.lGeraeteID = value;
    }

    /**
     * Gets the value of the busZuweisen property.
     *
     */
    public boolean isBusZuweisen() {
        // The boolean getter uses the "is" prefix, but JAXB binds the field itself under FIELD
        // access, so renaming this method does not change the XML.
        return busZuweisen;
    }

    /**
     * Sets the value of the busZuweisen property.
     *
     */
    public void setBusZuweisen(boolean value) {
        this.busZuweisen = value;
    }

}
