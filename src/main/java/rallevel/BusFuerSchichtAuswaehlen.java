package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for busFuerSchichtAuswaehlen complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="busFuerSchichtAuswaehlen">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="busid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="schichtId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="betriebid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="lGeraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "busFuerSchichtAuswaehlen", propOrder = {
    "busid",
    "schichtId",
    "betriebid",
    "geraeteID",
    "lGeraeteID"
})
public class BusFuerSchichtAuswaehlen {

    // These fields map straight to XML elements because access is FIELD, so renaming one changes
    // the wire format and must match the name listed in propOrder.
    protected long busid;
    protected long schichtId;
    protected long betriebid;
    // Both device ids are optional (minOccurs 0), so they are null, not empty, when the element is
    // missing.
    protected String geraeteID;
    protected String lGeraeteID;

    /**
     * Gets the value of the busid property.
     *
     */
    public long getBusid() {
        // JAXB reads and writes the field directly under FIELD access, so any logic added to these
        // accessors is skipped during marshalling.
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

}
