package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für ferienSynchronisieren complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="ferienSynchronisieren">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="karte" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ferien" type="{http://rallevel/}OmsiFerienDto" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="feiertage" type="{http://rallevel/}OmsiFeiertagDto" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ferienSynchronisieren", propOrder = {
    "karte",
    "ferien",
    "feiertage",
    "geraeteID"
})
public class FerienSynchronisieren {

    protected String karte;
    // The list stays null until first accessed; there is no setter, so callers fill it through
    // getFerien().
    protected List<OmsiFerienDto> ferien;
    // Same lazy list as ferien; an empty list and an absent one both marshal to no elements.
    protected List<OmsiFeiertagDto> feiertage;
    protected String geraeteID;

    /**
     * Ruft den Wert der karte-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKarte() {
        return karte;
    }

    /**
     * Legt den Wert der karte-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKarte(String value) {
        this.karte = value;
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
        // The list is created on demand, so the getter never returns null. Note that calling it on
        // a freshly unmarshalled object with no ferien leaves an empty list behind.
        if (ferien == null) {
            ferien = new ArrayList<OmsiFerienDto>();
        }
        return this.ferien;
    }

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
        // Lazily creates the list, so callers can add to it directly; the returned list is the
        // stored one, not a copy.
        if (feiertage == null) {
            feiertage = new ArrayList<OmsiFeiertagDto>();
        }
        return this.feiertage;
    }

    /**
     * Ruft den Wert der geraeteID-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeraeteID() {
        return geraeteID;
    }

    /**
     * Legt den Wert der geraeteID-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

}
