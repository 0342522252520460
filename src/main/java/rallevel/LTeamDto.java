package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für lTeamDto complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="lTeamDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="amEinsatzort" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="art" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="haltestellen" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="modus" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="personen" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="spieler" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lTeamDto", propOrder = {
    "amEinsatzort",
    "art",
    "haltestellen",
    "id",
    "modus",
    "personen",
    "spieler"
})
public class LTeamDto {

    // A primitive long, so 0 is sent whenever no value was set.
    protected long amEinsatzort;
    protected byte art;
    // nillable=true writes a null list entry as an xsi:nil element rather than dropping it, so
    // null entries keep their positions in the list.
    @XmlElement(nillable = true)
    protected List<Integer> haltestellen;
    protected long id;
    protected byte modus;
    protected byte personen;
    // Optional, unlike spieler in LLiveDatenDto, which is a primitive int.
    protected Integer spieler;

    /**
     * Ruft den Wert der amEinsatzort-Eigenschaft ab.
     * 
     */
    public long getAmEinsatzort() {
        return amEinsatzort;
    }

    /**
     * Legt den Wert der amEinsatzort-Eigenschaft fest.
     * 
     */
    public void setAmEinsatzort(long value) {
        this.amEinsatzort = value;
    }

    /**
     * Ruft den Wert der art-Eigenschaft ab.
     * 
     */
    public byte getArt() {
        return art;
    }

    /**
     * Legt den Wert der art-Eigenschaft fest.
     * 
     */
    public void setArt(byte value) {
        this.art = value;
    }

    /**
     * Gets the value of the haltestellen property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the haltestellen property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHaltestellen().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getHaltestellen() {
        // Created on first access, so this never returns null. An empty list marshals as no
        // haltestellen elements at all.
        if (haltestellen == null) {
            haltestellen = new ArrayList<Integer>();
        }
        return this.haltestellen;
    }

    /**
     * Ruft den Wert der id-Eigenschaft ab.
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * Legt den Wert der id-Eigenschaft fest.
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Ruft den Wert der modus-Eigenschaft ab.
     * 
     */
    public byte getModus() {
        return modus;
    }

    /**
     * Legt den Wert der modus-Eigenschaft fest.
     * 
     */
    public void setModus(byte value) {
        this.modus = value;
    }

    /**
     * Ruft den Wert der personen-Eigenschaft ab.
     * 
     */
    public byte getPersonen() {
        return personen;
    }

    /**
     * Legt den Wert der personen-Eigenschaft fest.
     * 
     */
    public void setPersonen(byte value) {
        this.personen = value;
    }

    /**
     * Ruft den Wert der spieler-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getSpieler() {
        return spieler;
    }

    /**
     * Legt den Wert der spieler-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setSpieler(Integer value) {
        this.spieler = value;
    }

}
