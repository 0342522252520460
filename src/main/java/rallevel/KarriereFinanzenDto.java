package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for karriereFinanzenDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="karriereFinanzenDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="epLog" type="{http://rallevel/}finanzlogEintragDto" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="finanzlog" type="{http://rallevel/}finanzlogEintragDto" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="geld" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="rechnungen" type="{http://rallevel/}rechnung" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="vpLog" type="{http://rallevel/}finanzlogEintragDto" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "karriereFinanzenDto", propOrder = {
    "epLog",
    "finanzlog",
    "geld",
    "rechnungen",
    "vpLog"
})
public class KarriereFinanzenDto {

    // All four lists are nillable, so entries may be null, and each is created on first access.
    @XmlElement(nillable = true)
    protected List<FinanzlogEintragDto> epLog;
    @XmlElement(nillable = true)
    protected List<FinanzlogEintragDto> finanzlog;
    // The only required scalar; defaults to 0 when absent.
    protected int geld;
    @XmlElement(nillable = true)
    protected List<Rechnung> rechnungen;
    @XmlElement(nillable = true)
    protected List<FinanzlogEintragDto> vpLog;

    /**
     * Gets the value of the epLog property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the epLog property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEpLog().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FinanzlogEintragDto }
     * 
     * 
     */
    public List<FinanzlogEintragDto> getEpLog() {
        // Creates the list on first use; callers get the live list, never null.
        if (epLog == null) {
            epLog = new ArrayList<>();
        }
        return this.epLog;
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
        // Lazy creation; changes to the returned list are marshalled.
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

    /**
     * Gets the value of the rechnungen property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rechnungen property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRechnungen().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Rechnung }
     * 
     * 
     */
    public List<Rechnung> getRechnungen() {
        // Lazy creation; entries may be null because the element is nillable.
        if (rechnungen == null) {
            rechnungen = new ArrayList<>();
        }
        return this.rechnungen;
    }

    /**
     * Gets the value of the vpLog property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vpLog property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVpLog().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FinanzlogEintragDto }
     * 
     * 
     */
    public List<FinanzlogEintragDto> getVpLog() {
        // Lazy creation; there is no setter, so replace entries through this live list.
        if (vpLog == null) {
            vpLog = new ArrayList<>();
        }
        return this.vpLog;
    }

}
