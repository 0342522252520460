package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for karriereFinanzen complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="karriereFinanzen">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="anzahlRechnungen" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="finanzlog" type="{http://rallevel/}finanzlogEintragDto" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="geld" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "karriereFinanzen", propOrder = {
    "anzahlRechnungen",
    "finanzlog",
    "geld"
})
public class KarriereFinanzen {

    // A short, so the count is capped at 32767; it defaults to 0 when absent.
    protected short anzahlRechnungen;
    // The list is nillable, so its entries may be null.
    @XmlElement(nillable = true)
    protected List<FinanzlogEintragDto> finanzlog;
    // An int; defaults to 0 when absent.
    protected int geld;

    /**
     * Gets the value of the anzahlRechnungen property.
     * 
     */
    public short getAnzahlRechnungen() {
        // Returns 0 both for an explicit 0 and for a missing element.
        return anzahlRechnungen;
    }

    /**
     * Sets the value of the anzahlRechnungen property.
     * 
     */
    public void setAnzahlRechnungen(short value) {
        this.anzahlRechnungen = value;
    }

    /**
     * Gets the value of the finanzlog property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the finanzlog property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFinanzlog().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FinanzlogEintragDto }
     * 
     * 
     */
    public List<FinanzlogEintragDto> getFinanzlog() {
        // Lazy creation keeps the getter from returning null; the returned list is live.
        if (finanzlog == null) {
            finanzlog = new ArrayList<>();
        }
        return this.finanzlog;
    }

    /**
     * Gets the value of the geld property.
     * 
     */
    public int getGeld() {
        // 0 is returned when the element was absent.
        return geld;
    }

    /**
     * Sets the value of the geld property.
     * 
     */
    public void setGeld(int value) {
        this.geld = value;
    }

}
