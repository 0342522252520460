package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for eventBelohnung complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="eventBelohnung">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="belohnungArt" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="belohnungBetrag" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="benoetigtePunkte" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="event" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="stufe" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eventBelohnung", propOrder = {
    "belohnungArt",
    "belohnungBetrag",
    "benoetigtePunkte",
    "event",
    "id",
    "stufe"
})
public class EventBelohnung {

    // Free-form string with no set of allowed values enforced here; null when absent.
    protected String belohnungArt;
    // Primitive int, so a missing element reads as 0.
    protected int belohnungBetrag;
    protected int benoetigtePunkte;
    // Plain int holding an event id, not an Event object; the two are linked only by value.
    protected int event;
    // Boxed Long because the element is optional; null until an id has been assigned.
    protected Long id;
    // Byte range -128 to 127; 0 when not set.
    protected byte stufe;

    /**
     * Gets the value of the belohnungArt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBelohnungArt() {
        return belohnungArt;
    }

    /**
     * Sets the value of the belohnungArt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBelohnungArt(String value) {
        this.belohnungArt = value;
    }

    /**
     * Gets the value of the belohnungBetrag property.
     * 
     */
    public int getBelohnungBetrag() {
        return belohnungBetrag;
    }

    /**
     * Sets the value of the belohnungBetrag property.
     * 
     */
    public void setBelohnungBetrag(int value) {
        this.belohnungBetrag = value;
    }

    /**
     * Gets the value of the benoetigtePunkte property.
     * 
     */
    public int getBenoetigtePunkte() {
        return benoetigtePunkte;
    }

    /**
     * Sets the value of the benoetigtePunkte property.
     * 
     */
    public void setBenoetigtePunkte(int value) {
        this.benoetigtePunkte = value;
    }

    /**
     * Gets the value of the event property.
     * 
     */
    public int getEvent() {
        return event;
    }

    /**
     * Sets the value of the event property.
     * 
     */
    public void setEvent(int value) {
        this.event = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getId() {
        // Null when the id element was absent; check before unboxing.
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setId(Long value) {
        this.id = value;
    }

    /**
     * Gets the value of the stufe property.
     * 
     */
    public byte getStufe() {
        return stufe;
    }

    /**
     * Sets the value of the stufe property.
     * 
     */
    public void setStufe(byte value) {
        this.stufe = value;
    }

}
