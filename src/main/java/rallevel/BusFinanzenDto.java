package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for busFinanzenDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="busFinanzenDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ausgaben30" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ausgaben90" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="einnahmen30" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="einnahmen90" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="touren" type="{http://rallevel/}belegterTripDto" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "busFinanzenDto", propOrder = {
    "ausgaben30",
    "ausgaben90",
    "einnahmen30",
    "einnahmen90",
    "touren"
})
public class BusFinanzenDto {

    // The 30 and 90 suffixes distinguish separate int fields; nothing here derives one from
    // another.
    protected int ausgaben30;
    protected int ausgaben90;
    // The einnahmen fields are plain ints with default 0, so a missing element reads as 0.
    protected int einnahmen30;
    protected int einnahmen90;
    // nillable allows null entries in touren, so readers must allow null items.
    @XmlElement(nillable = true)
    protected List<BelegterTripDto> touren;

    /**
     * Gets the value of the ausgaben30 property.
     * 
     */
    public int getAusgaben30() {
        return ausgaben30;
    }

    /**
     * Sets the value of the ausgaben30 property.
     * 
     */
    public void setAusgaben30(int value) {
        this.ausgaben30 = value;
    }

    /**
     * Gets the value of the ausgaben90 property.
     * 
     */
    public int getAusgaben90() {
        return ausgaben90;
    }

    /**
     * Sets the value of the ausgaben90 property.
     * 
     */
    public void setAusgaben90(int value) {
        this.ausgaben90 = value;
    }

    /**
     * Gets the value of the einnahmen30 property.
     * 
     */
    public int getEinnahmen30() {
        return einnahmen30;
    }

    /**
     * Sets the value of the einnahmen30 property.
     * 
     */
    public void setEinnahmen30(int value) {
        this.einnahmen30 = value;
    }

    /**
     * Gets the value of the einnahmen90 property.
     * 
     */
    public int getEinnahmen90() {
        return einnahmen90;
    }

    /**
     * Sets the value of the einnahmen90 property.
     * 
     */
    public void setEinnahmen90(int value) {
        this.einnahmen90 = value;
    }

    /**
     * Gets the value of the touren property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the touren property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTouren().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BelegterTripDto }
     * 
     * 
     * @return
     *     The value of the touren property.
     */
    public List<BelegterTripDto> getTouren() {
        // Lazy creation guarantees a non-null list even when no touren elements arrived, so empty
        // and absent look the same.
        if (touren == null) {
            touren = new ArrayList<BelegterTripDto>();
        }
        // The live list is returned, so any change made through it is marshalled.
        return this.touren;
    }

}
