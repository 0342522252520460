package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for caldeNia complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="caldeNia">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="beginn" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="bonus" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="ende" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="maxPunkte" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="multiplayer" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="premiumTouren" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="punkteProTour" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="singleplayer" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="standardTouren" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "caldeNia", propOrder = {
    "beginn",
    "bonus",
    "ende",
    "id",
    "maxPunkte",
    "multiplayer",
    "premiumTouren",
    "punkteProTour",
    "singleplayer",
    "standardTouren"
})
public class CaldeNia {

    // The dateTime values beginn and ende are optional and are null when absent. Either may be
    // missing independently.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar beginn;
    // The bonus, maxPunkte and punkteProTour values are shorts, each limited to -32768 to 32767.
    protected short bonus;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar ende;
    // The id is a boxed Integer because it is optional, so null means it was not sent.
    protected Integer id;
    protected short maxPunkte;
    // The multiplayer and singleplayer flags are primitives and default to false. Both may be true
    // or both false, since nothing here ties them together.
    protected boolean multiplayer;
    // The premiumTouren and standardTouren counts are signed bytes, limited to -128 to 127.
    protected byte premiumTouren;
    protected short punkteProTour;
    protected boolean singleplayer;
    protected byte standardTouren;

    /**
     * Gets the value of the beginn property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getBeginn() {
        return beginn;
    }

    /**
     * Sets the value of the beginn property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setBeginn(XMLGregorianCalendar value) {
        this.beginn = value;
    }

    /**
     * Gets the value of the bonus property.
     * 
     */
    public short getBonus() {
        return bonus;
    }

    /**
     * Sets the value of the bonus property.
     * 
     */
    public void setBonus(short value) {
        this.bonus = value;
    }

    /**
     * Gets the value of the ende property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getEnde() {
        return ende;
    }

    /**
     * Sets the value of the ende property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setEnde(XMLGregorianCalendar value) {
        this.ende = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setId(Integer value) {
        this.id = value;
    }

    /**
     * Gets the value of the maxPunkte property.
     * 
     */
    public short getMaxPunkte() {
        return maxPunkte;
    }

    /**
     * Sets the value of the maxPunkte property.
     * 
     */
    public void setMaxPunkte(short value) {
        this.maxPunkte = value;
    }

    /**
     * Gets the value of the multiplayer property.
     * 
     */
    public boolean isMultiplayer() {
        return multiplayer;
    }

    /**
     * Sets the value of the multiplayer property.
     * 
     */
    public void setMultiplayer(boolean value) {
        this.multiplayer = value;
    }

    /**
     * Gets the value of the premiumTouren property.
     * 
     */
    public byte getPremiumTouren() {
        return premiumTouren;
    }

    /**
     * Sets the value of the premiumTouren property.
     * 
     */
    public void setPremiumTouren(byte value) {
        this.premiumTouren = value;
    }

    /**
     * Gets the value of the punkteProTour property.
     * 
     */
    public short getPunkteProTour() {
        return punkteProTour;
    }

    /**
     * Sets the value of the punkteProTour property.
     * 
     */
    public void setPunkteProTour(short value) {
        this.punkteProTour = value;
    }

    /**
     * Gets the value of the singleplayer property.
     * 
     */
    public boolean isSingleplayer() {
        return singleplayer;
    }

    /**
     * Sets the value of the singleplayer property.
     * 
     */
    public void setSingleplayer(boolean value) {
        this.singleplayer = value;
    }

    /**
     * Gets the value of the standardTouren property.
     * 
     */
    public byte getStandardTouren() {
        return standardTouren;
    }

    /**
     * Sets the value of the standardTouren property.
     * 
     */
    public void setStandardTouren(byte value) {
        this.standardTouren = value;
    }

}
