package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for eventDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="eventDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="belohnungBetrieb" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="eventBelohnungen" type="eventBelohnung" nillable="true" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="gesammeltePunkte" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="gesammeltePunkteBetrieb" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="punkteZielBetrieb" type="{http://www.w3.org/2001/XMLSchema}int"/>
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
@XmlType(name = "eventDto", propOrder = {
    "belohnungBetrieb",
    "eventBelohnungen",
    "gesammeltePunkte",
    "gesammeltePunkteBetrieb",
    "punkteZielBetrieb",
    "stufe"
})
public class EventDto {

    // Primitive int, always marshalled; 0 when unset.
    protected int belohnungBetrieb;
    // nillable lets a null list entry be written as an xsi:nil element instead of being dropped.
    @XmlElement(nillable = true)
    protected List<EventBelohnung> eventBelohnungen;
    // Primitive int fields here read as 0 when absent, so 0 points and a missing value look the
    // same.
    protected int gesammeltePunkte;
    protected int gesammeltePunkteBetrieb;
    protected int punkteZielBetrieb;
    protected byte stufe;

    /**
     * Gets the value of the belohnungBetrieb property.
     * 
     */
    public int getBelohnungBetrieb() {
        return belohnungBetrieb;
    }

    /**
     * Sets the value of the belohnungBetrieb property.
     * 
     */
    public void setBelohnungBetrieb(int value) {
        this.belohnungBetrieb = value;
    }

    /**
     * Gets the value of the eventBelohnungen property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the eventBelohnungen property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEventBelohnungen().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EventBelohnung }
     * 
     * 
     */
    public List<EventBelohnung> getEventBelohnungen() {
        // Lazy creation means this getter never returns null, and calling it alone turns an absent
        // list into an empty one.
        if (eventBelohnungen == null) {
            // Created once and then kept; later calls return this same list object.
            eventBelohnungen = new ArrayList<EventBelohnung>();
        }
        // The live list is returned, so adds and removes by the caller change what gets
        // marshalled.
        return this.eventBelohnungen;
    }

    /**
     * Gets the value of the gesammeltePunkte property.
     * 
     */
    public int getGesammeltePunkte() {
        return gesammeltePunkte;
    }

    /**
     * Sets the value of the gesammeltePunkte property.
     * 
     */
    public void setGesammeltePunkte(int value) {
        this.gesammeltePunkte = value;
    }

    /**
     * Gets the value of the gesammeltePunkteBetrieb property.
     * 
     */
    public int getGesammeltePunkteBetrieb() {
        return gesammeltePunkteBetrieb;
    }

    /**
     * Sets the value of the gesammeltePunkteBetrieb property.
     * 
     */
    public void setGesammeltePunkteBetrieb(int value) {
        this.gesammeltePunkteBetrieb = value;
    }

    /**
     * Gets the value of the punkteZielBetrieb property.
     * 
     */
    public int getPunkteZielBetrieb() {
        return punkteZielBetrieb;
    }

    /**
     * Sets the value of the punkteZielBetrieb property.
     * 
     */
    public void setPunkteZielBetrieb(int value) {
        this.punkteZielBetrieb = value;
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
