package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for caldeNiaDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="caldeNiaDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="abgeschlosseneTourenHeute" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="caldeNiaBelohnungen" type="{http://rallevel/}caldeNiaBelohnungDto" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *         &lt;element name="gesammeltePunkte" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "caldeNiaDto", propOrder = {
    "abgeschlosseneTourenHeute",
    "caldeNiaBelohnungen",
    "gesammeltePunkte"
})
public class CaldeNiaDto {

    // Primitive int, so a missing element reads as 0. Field order must stay in step with
    // propOrder, or the marshalled sequence changes.
    protected int abgeschlosseneTourenHeute;
    // nillable lets a null list entry travel as an element marked xsi:nil instead of being
    // dropped, so readers of the list must allow null items.
    @XmlElement(nillable = true)
    protected List<CaldeNiaBelohnungDto> caldeNiaBelohnungen;
    protected int gesammeltePunkte;

    /**
     * Gets the value of the abgeschlosseneTourenHeute property.
     * 
     */
    public int getAbgeschlosseneTourenHeute() {
        return abgeschlosseneTourenHeute;
    }

    /**
     * Sets the value of the abgeschlosseneTourenHeute property.
     * 
     */
    public void setAbgeschlosseneTourenHeute(int value) {
        this.abgeschlosseneTourenHeute = value;
    }

    /**
     * Gets the value of the caldeNiaBelohnungen property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the caldeNiaBelohnungen property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCaldeNiaBelohnungen().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CaldeNiaBelohnungDto }
     * 
     * 
     * @return
     *     The value of the caldeNiaBelohnungen property.
     */
    public List<CaldeNiaBelohnungDto> getCaldeNiaBelohnungen() {
        // Lazy creation means this getter never returns null, even for an unmarshalled message
        // with no reward elements. Callers cannot tell an empty list from an absent one.
        if (caldeNiaBelohnungen == null) {
            caldeNiaBelohnungen = new ArrayList<CaldeNiaBelohnungDto>();
        }
        // The live list is returned, not a copy, so adding or removing items changes what gets
        // marshalled.
        return this.caldeNiaBelohnungen;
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

}
