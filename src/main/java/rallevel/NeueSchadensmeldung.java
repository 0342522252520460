package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for neueSchadensmeldung complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="neueSchadensmeldung">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="schaeden" type="{http://www.w3.org/2001/XMLSchema}byte" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="busid" type="{http://www.w3.org/2001/XMLSchema}long"/>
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
@XmlType(name = "neueSchadensmeldung", propOrder = {
    "schaeden",
    "busid",
    "betriebid",
    "geraeteID"
})
public class NeueSchadensmeldung {

    // The Byte element type makes JAXB bind each repeated xs:byte "schaeden" element as one list
    // entry, not as a base64 byte array.
    @XmlElement(type = Byte.class)
    protected List<Byte> schaeden;
    // Primitive long: an absent busid element leaves 0, so a missing value cannot be told apart
    // from an explicit 0.
    protected long busid;
    protected long betriebid;
    // Optional in the schema (minOccurs 0), so this stays null when the element is omitted.
    protected String geraeteID;

    /**
     * Gets the value of the schaeden property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the schaeden property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSchaeden().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Byte }
     * 
     * 
     */
    public List<Byte> getSchaeden() {
        // The list is created lazily, so callers never see null even when the message held no
        // schaeden elements.
        if (schaeden == null) {
            schaeden = new ArrayList<Byte>();
        }
        // This returns the live list; edits by the caller change what is marshalled.
        return this.schaeden;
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
