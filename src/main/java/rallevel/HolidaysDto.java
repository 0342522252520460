package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for holidaysDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="holidaysDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="feiertage" type="{http://rallevel/}omsiFeiertagDto" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="ferien" type="{http://rallevel/}omsiFerienDto" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="karte" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "holidaysDto", propOrder = {
    "feiertage",
    "ferien",
    "karte"
})
public class HolidaysDto {

    // nillable lets individual list entries travel as xsi:nil, so elements read from the list may
    // be null.
    @XmlElement(nillable = true)
    protected List<OmsiFeiertagDto> feiertage;
    // As with feiertage, entries may be null when sent as nil.
    @XmlElement(nillable = true)
    protected List<OmsiFerienDto> ferien;
    // Optional string; null when the karte element was absent.
    protected String karte;

    /**
     * Gets the value of the feiertage property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the feiertage property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFeiertage().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OmsiFeiertagDto }
     * 
     * 
     */
    public List<OmsiFeiertagDto> getFeiertage() {
        // Creates the list on first access, so callers never see null, even when unmarshalling
        // produced no feiertage elements.
        if (feiertage == null) {
            feiertage = new ArrayList<>();
        }
        // Returns the live list; adding to it changes what gets marshalled.
        return this.feiertage;
    }

    /**
     * Gets the value of the ferien property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ferien property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFerien().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OmsiFerienDto }
     * 
     * 
     */
    public List<OmsiFerienDto> getFerien() {
        // Lazy creation, so the getter never returns null even when there were no ferien elements.
        if (ferien == null) {
            ferien = new ArrayList<>();
        }
        // Returns the live list and not a copy; there is no setter.
        return this.ferien;
    }

    /**
     * Gets the value of the karte property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKarte() {
        // Null when no karte element was sent.
        return karte;
    }

    /**
     * Sets the value of the karte property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKarte(String value) {
        this.karte = value;
    }

}
