package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for betriebPto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="betriebPto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="eventPunkte" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="gold" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="gruendung" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="insolvent" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="lokal" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="privat" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="sprache" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="unsichtbar" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "betriebPto", propOrder = {
    "eventPunkte",
    "gold",
    "gruendung",
    "id",
    "insolvent",
    "lokal",
    "name",
    "privat",
    "sprache",
    "unsichtbar"
})
public class BetriebPto {

    // Fields are bound directly and written in propOrder sequence, which is alphabetical here.
    // Adding a field means adding it to propOrder too, or JAXB rejects the class.
    protected int eventPunkte;
    // gold and gruendung are longs, while eventPunkte and id are ints. Copying them into an int
    // truncates values above 2147483647.
    protected long gold;
    protected long gruendung;
    // id is an int here, while the request types carry betriebid as a long. Converting a long id
    // to this field can overflow; for example, 3000000000 does not fit.
    protected int id;
    // The four flags are primitive booleans, so any flag missing from the XML reads as false, with
    // no way to tell it apart from an explicit false.
    protected boolean insolvent;
    protected boolean lokal;
    // name and sprache are minOccurs 0 and may be null after unmarshalling.
    protected String name;
    protected boolean privat;
    protected String sprache;
    protected boolean unsichtbar;

    /**
     * Gets the value of the eventPunkte property.
     * 
     */
    public int getEventPunkte() {
        // Every numeric field defaults to 0 when its element is absent, so a 0 here may mean
        // either missing or zero.
        return eventPunkte;
    }

    /**
     * Sets the value of the eventPunkte property.
     * 
     */
    public void setEventPunkte(int value) {
        this.eventPunkte = value;
    }

    /**
     * Gets the value of the gold property.
     * 
     */
    public long getGold() {
        return gold;
    }

    /**
     * Sets the value of the gold property.
     * 
     */
    public void setGold(long value) {
        this.gold = value;
    }

    /**
     * Gets the value of the gruendung property.
     * 
     */
    public long getGruendung() {
        return gruendung;
    }

    /**
     * Sets the value of the gruendung property.
     * 
     */
    public void setGruendung(long value) {
        this.gruendung = value;
    }

    /**
     * Gets the value of the id property.
     * 
     */
    public int getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(int value) {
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
     * Gets the value of the lokal property.
     * 
     */
    public boolean isLokal() {
        return lokal;
    }

    /**
     * Sets the value of the lokal property.
     * 
     */
    public void setLokal(boolean value) {
        this.lokal = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the privat property.
     * 
     */
    public boolean isPrivat() {
        return privat;
    }

    /**
     * Sets the value of the privat property.
     * 
     */
    public void setPrivat(boolean value) {
        this.privat = value;
    }

    /**
     * Gets the value of the sprache property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSprache() {
        return sprache;
    }

    /**
     * Sets the value of the sprache property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSprache(String value) {
        this.sprache = value;
    }

    /**
     * Gets the value of the unsichtbar property.
     * 
     */
    public boolean isUnsichtbar() {
        return unsichtbar;
    }

    /**
     * Sets the value of the unsichtbar property.
     * 
     */
    public void setUnsichtbar(boolean value) {
        this.unsichtbar = value;
    }

}
