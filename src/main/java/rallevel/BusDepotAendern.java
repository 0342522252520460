package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for busDepotAendern complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="busDepotAendern">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="karriereid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="busid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="neuesDepot" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "busDepotAendern", propOrder = {
    "karriereid",
    "busid",
    "neuesDepot"
})
public class BusDepotAendern {

    // karriereid and busid are primitive longs, so both are always sent, defaulting to 0.
    protected long karriereid;
    protected long busid;
    // Optional string; null omits neuesDepot from the request.
    protected String neuesDepot;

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
     * Gets the value of the neuesDepot property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNeuesDepot() {
        return neuesDepot;
    }

    /**
     * Sets the value of the neuesDepot property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNeuesDepot(String value) {
        this.neuesDepot = value;
    }

}
