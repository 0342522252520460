package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for betriebsverhaeltnis complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="betriebsverhaeltnis">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="betriebsname" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="bezeichnung" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="entlassen" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="insolvent" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="ip" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="logo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="lokalerBetrieb" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="port" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="rechte" type="{http://www.w3.org/2001/XMLSchema}byte" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="unrealStartpunkt" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="zeitStart" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "betriebsverhaeltnis", propOrder = {
    "betriebsname",
    "bezeichnung",
    "entlassen",
    "id",
    "insolvent",
    "ip",
    "logo",
    "lokalerBetrieb",
    "port",
    "rechte",
    "unrealStartpunkt",
    "zeitStart"
})
public class Betriebsverhaeltnis {

    // All fields are bound directly by JAXB in propOrder sequence. The String fields are optional
    // in the schema and are null when their element is absent.
    protected String betriebsname;
    protected String bezeichnung;
    // The boolean flags entlassen, insolvent and lokalerBetrieb are primitives, so a missing
    // element reads as false rather than null.
    protected boolean entlassen;
    // The id is a primitive long, so it defaults to 0 and is never null.
    protected long id;
    protected boolean insolvent;
    protected String ip;
    protected String logo;
    protected boolean lokalerBetrieb;
    // The port is a plain int with no range check here. Values outside 0 to 65535 are stored
    // unchanged.
    protected int port;
    // Nillable elements may carry xsi:nil, which puts null entries into this list. Readers of
    // rechte must therefore handle null Byte elements, not only an empty list.
    @XmlElement(nillable = true)
    protected List<Byte> rechte;
    // The unrealStartpunkt value is a signed byte, limited to -128 to 127.
    protected byte unrealStartpunkt;
    // The zeitStart value is a primitive long and defaults to 0 when absent. Its unit is not fixed
    // by this class.
    protected long zeitStart;

    /**
     * Gets the value of the betriebsname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBetriebsname() {
        return betriebsname;
    }

    /**
     * Sets the value of the betriebsname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBetriebsname(String value) {
        this.betriebsname = value;
    }

    /**
     * Gets the value of the bezeichnung property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBezeichnung() {
        return bezeichnung;
    }

    /**
     * Sets the value of the bezeichnung property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBezeichnung(String value) {
        this.bezeichnung = value;
    }

    /**
     * Gets the value of the entlassen property.
     * 
     */
    public boolean isEntlassen() {
        return entlassen;
    }

    /**
     * Sets the value of the entlassen property.
     * 
     */
    public void setEntlassen(boolean value) {
        this.entlassen = value;
    }

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId() {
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
     * Gets the value of the insolvent property.
     * 
     */
    public boolean isInsolvent() {
        return insolvent;
    }

    /**
     * Sets the value of the insolvent property.
     * 
     */
    public void setInsolvent(boolean value) {
        this.insolvent = value;
    }

    /**
     * Gets the value of the ip property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIp() {
        return ip;
    }

    /**
     * Sets the value of the ip property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIp(String value) {
        this.ip = value;
    }

    /**
     * Gets the value of the logo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogo() {
        return logo;
    }

    /**
     * Sets the value of the logo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogo(String value) {
        this.logo = value;
    }

    /**
     * Gets the value of the lokalerBetrieb property.
     * 
     */
    public boolean isLokalerBetrieb() {
        return lokalerBetrieb;
    }

    /**
     * Sets the value of the lokalerBetrieb property.
     * 
     */
    public void setLokalerBetrieb(boolean value) {
        this.lokalerBetrieb = value;
    }

    /**
     * Gets the value of the port property.
     * 
     */
    public int getPort() {
        return port;
    }

    /**
     * Sets the value of the port property.
     * 
     */
    public void setPort(int value) {
        this.port = value;
    }

    /**
     * Gets the value of the rechte property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rechte property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRechte().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Byte }
     * 
     * 
     */
    public List<Byte> getRechte() {
        // The list is created lazily, so this getter never returns null. The returned list is the
        // live field, and changes made to it are marshalled.
        if (rechte == null) {
            rechte = new ArrayList<Byte>();
        }
        return this.rechte;
    }

    /**
     * Gets the value of the unrealStartpunkt property.
     * 
     */
    public byte getUnrealStartpunkt() {
        return unrealStartpunkt;
    }

    /**
     * Sets the value of the unrealStartpunkt property.
     * 
     */
    public void setUnrealStartpunkt(byte value) {
        this.unrealStartpunkt = value;
    }

    /**
     * Gets the value of the zeitStart property.
     * 
     */
    public long getZeitStart() {
        return zeitStart;
    }

    /**
     * Sets the value of the zeitStart property.
     * 
     */
    public void setZeitStart(long value) {
        this.zeitStart = value;
    }

}
