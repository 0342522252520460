package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for neueSchadensmeldung2 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="neueSchadensmeldung2">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="schaeden" type="{http://www.w3.org/2001/XMLSchema}byte" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="busid" type="{http://www.w3.org/2001/XMLSchema}long"/>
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
@XmlType(name = "neueSchadensmeldung2", propOrder = {
    "schaeden",
    "busid",
    "betriebid",
    "geraeteID",
    "lGeraeteID"
})
public class NeueSchadensmeldung2 {

    // The Byte element type binds each repeated xs:byte element as one list entry rather than as
    // base64 binary.
    @XmlElement(type = Byte.class)
    protected List<Byte> schaeden;
    // Primitive long fields default to 0 when their element is absent.
    protected long busid;
    protected long betriebid;
    protected String geraeteID;
    // This field is listed last in propOrder, so it is written after geraeteID; reordering
    // propOrder changes the XML sequence peers expect.
    protected String lGeraeteID;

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
        // The lazy creation means an empty message yields an empty list, never null.
        if (schaeden == null) {
            schaeden = new ArrayList<Byte>();
        }
        // This is the live list, not a copy; there is no setter, so filling happens through this
        // reference.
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

    /**
     * Gets the value of the lGeraeteID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLGeraeteID() {
        // The getter name capitalises the leading l, while the XML element keeps the name
        // lGeraeteID from the field.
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
