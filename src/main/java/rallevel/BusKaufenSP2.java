package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for busKaufenSP2 complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="busKaufenSP2">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="karriereid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ordnername" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="depot" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="kennzeichen" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="kilometerstand" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="repaint" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="kaufpreis" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="grund" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="angebot" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "busKaufenSP2", propOrder = {
    "karriereid",
    "name",
    "ordnername",
    "depot",
    "kennzeichen",
    "kilometerstand",
    "repaint",
    "kaufpreis",
    "grund",
    "angebot"
})
public class BusKaufenSP2 {

    // The field order must match propOrder, because that sets the order of the elements in the XML
    // sequence.
    protected long karriereid;
    // All six strings are optional and are null when their element is missing.
    protected String name;
    protected String ordnername;
    protected String depot;
    protected String kennzeichen;
    // A float keeps about 7 significant digits, so 123456.78 is held as 123456.78125.
    protected float kilometerstand;
    protected String repaint;
    // kaufpreis is a short, so prices above 32767 cannot be carried; a value like 40000 does not
    // fit this field.
    protected short kaufpreis;
    protected String grund;
    // angebot is a primitive long and reads as 0 when the element is missing.
    protected long angebot;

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
     * Gets the value of the ordnername property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOrdnername() {
        return ordnername;
    }

    /**
     * Sets the value of the ordnername property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOrdnername(String value) {
        this.ordnername = value;
    }

    /**
     * Gets the value of the depot property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDepot() {
        return depot;
    }

    /**
     * Sets the value of the depot property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDepot(String value) {
        this.depot = value;
    }

    /**
     * Gets the value of the kennzeichen property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getKennzeichen() {
        return kennzeichen;
    }

    /**
     * Sets the value of the kennzeichen property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setKennzeichen(String value) {
        this.kennzeichen = value;
    }

    /**
     * Gets the value of the kilometerstand property.
     *
     */
    public float getKilometerstand() {
        return kilometerstand;
    }

    /**
     * Sets the value of the kilometerstand property.
     *
     */
    public void setKilometerstand(float value) {
        this.kilometerstand = value;
    }

    /**
     * Gets the value of the repaint property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRepaint() {
        return repaint;
    }

    /**
     * Sets the value of the repaint property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setRepaint(String value) {
        this.repaint = value;
    }

    /**
     * Gets the value of the kaufpreis property.
     *
     */
    public short getKaufpreis() {
        // The value is limited to -32768 to 32767.
        return kaufpreis;
    }

    /**
     * Sets the value of the kaufpreis property.
     *
     */
    public void setKaufpreis(short value) {
        this.kaufpreis = value;
    }

    /**
     * Gets the value of the grund property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getGrund() {
        return grund;
    }

    /**
     * Sets the value of the grund property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setGrund(String value) {
        this.grund = value;
    }

    /**
     * Gets the value of the angebot property.
     *
     */
    public long getAngebot() {
        return angebot;
    }

    /**
     * Sets the value of the angebot property.
     *
     */
    public void setAngebot(long value) {
        this.angebot = value;
    }

}
