package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for haftnotizLoeschen complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="haftnotizLoeschen">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="betriebid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LgeraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "haftnotizLoeschen", propOrder = {
    "id",
    "betriebid",
    "geraeteID",
    "lgeraeteID"
})
public class HaftnotizLoeschen {

    // id and betriebid are required primitives and default to 0; the two device-ID strings are
    // optional and may be null.
    protected long id;
    protected long betriebid;
    protected String geraeteID;
    // The XML name is "LgeraeteID" with a capital L, unlike the Java field; the two must stay in
    // step with propOrder.
    @XmlElement(name = "LgeraeteID")
    protected String lgeraeteID;

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId() {
        // A primitive long, so 0 is returned if the element was missing.
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the betriebid property.
     * 
     */
    public long getBetriebid() {
        // A primitive long that defaults to 0 when absent.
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
        // Null when the geraeteID element was absent.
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
     * Gets the value of the lgeraeteID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLgeraeteID() {
        // Read from the XML element "LgeraeteID"; null when absent.
        return lgeraeteID;
    }

    /**
     * Sets the value of the lgeraeteID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLgeraeteID(String value) {
        this.lgeraeteID = value;
    }

}
