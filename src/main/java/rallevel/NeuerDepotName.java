package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for neuerDepotName complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="neuerDepotName">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="depotid" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="neuerName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="betriebid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "neuerDepotName", propOrder = {
    "depotid",
    "neuerName",
    "betriebid",
    "geraeteID"
})
public class NeuerDepotName {

    // A byte holds -128..127; XML values outside that range fail xs:byte binding.
    protected byte depotid;
    // Optional element; it stays null when omitted.
    protected String neuerName;
    // Primitive long defaulting to 0.
    protected long betriebid;
    // Optional element; it is null when absent.
    protected String geraeteID;

    /**
     * Gets the value of the depotid property.
     * 
     */
    public byte getDepotid() {
        return depotid;
    }

    /**
     * Sets the value of the depotid property.
     * 
     */
    public void setDepotid(byte value) {
        this.depotid = value;
    }

    /**
     * Gets the value of the neuerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNeuerName() {
        return neuerName;
    }

    /**
     * Sets the value of the neuerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNeuerName(String value) {
        this.neuerName = value;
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

}
