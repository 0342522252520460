package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for zeiteinteilungDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="zeiteinteilungDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="anmerkungen" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="datum" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dauer" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="mitarbeiter" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mitarbeiterId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="zeit" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="zeiten" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "zeiteinteilungDto", propOrder = {
    "anmerkungen",
    "datum",
    "dauer",
    "id",
    "mitarbeiter",
    "mitarbeiterId",
    "zeit",
    "zeiten"
})
public class ZeiteinteilungDto {

    protected String anmerkungen;
    protected String datum;
    // xs:short, so the range is -32768 to 32767.
    protected short dauer;
    // Boxed because the element is optional; null means absent.
    protected Long id;
    protected String mitarbeiter;
    protected long mitarbeiterId;
    protected long zeit;
    // Declared nillable, so a null entry in the list is written as an xsi:nil element and not
    // skipped.
    @XmlElement(nillable = true)
    protected List<String> zeiten;

    /**
     * Gets the value of the anmerkungen property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAnmerkungen() {
        return anmerkungen;
    }

    /**
     * Sets the value of the anmerkungen property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAnmerkungen(String value) {
        this.anmerkungen = value;
    }

    /**
     * Gets the value of the datum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDatum() {
        return datum;
    }

    /**
     * Sets the value of the datum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDatum(String value) {
        this.datum = value;
    }

    /**
     * Gets the value of the dauer property.
     * 
     */
    public short getDauer() {
        return dauer;
    }

    /**
     * Sets the value of the dauer property.
     * 
     */
    public void setDauer(short value) {
        this.dauer = value;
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
     * Gets the value of the mitarbeiter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMitarbeiter() {
        return mitarbeiter;
    }

    /**
     * Sets the value of the mitarbeiter property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMitarbeiter(String value) {
        this.mitarbeiter = value;
    }

    /**
     * Gets the value of the mitarbeiterId property.
     * 
     */
    public long getMitarbeiterId() {
        return mitarbeiterId;
    }

    /**
     * Sets the value of the mitarbeiterId property.
     * 
     */
    public void setMitarbeiterId(long value) {
        this.mitarbeiterId = value;
    }

    /**
     * Gets the value of the zeit property.
     * 
     */
    public long getZeit() {
        return zeit;
    }

    /**
     * Sets the value of the zeit property.
     * 
     */
    public void setZeit(long value) {
        this.zeit = value;
    }

    /**
     * Gets the value of the zeiten property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the zeiten property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getZeiten().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getZeiten() {
        // Lazily created, so getZeiten never returns null and an empty list means no entries.
        if (zeiten == null) {
            zeiten = new ArrayList<String>();
        }
        return this.zeiten;
    }

}
