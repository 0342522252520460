package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für schichtplanAnnehmen complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "schichtplanAnnehmen", propOrder = {
    "tripid",
    "tripidsMorgen",
    "betriebid",
    "geraeteID"
})
public class SchichtplanAnnehmen {

    // Each tripid element is read and written as a Long; the field stays null until the getter or
    // unmarshalling fills it.
    @XmlElement(type = Long.class)
    protected List<Long> tripid;
    @XmlElement(type = Long.class)
    protected List<Long> tripidsMorgen;
    // A primitive long; when the element is missing it reads as 0, not as absent.
    protected long betriebid;
    // May be null when the element is absent.
    protected String geraeteID;

    /**
     * Gets the value of the tripid property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tripid property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTripid().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getTripid() {
        // The list is created lazily, so an absent or empty element and an untouched object both
        // give an empty list, never null.
        if (tripid == null) {
            tripid = new ArrayList<Long>();
        }
        // The live list is returned; callers add ids through it, because there is no setter.
        return this.tripid;
    }

    /**
     * Gets the value of the tripidsMorgen property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tripidsMorgen property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTripidsMorgen().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getTripidsMorgen() {
        // Same lazy creation as for tripid, so tripidsMorgen is never returned as null.
        if (tripidsMorgen == null) {
            tripidsMorgen = new ArrayList<Long>();
        }
        return this.tripidsMorgen;
    }

    /**
     * Ruft den Wert der betriebid-Eigenschaft ab.
     * 
     */
    public long getBetriebid() {
        return betriebid;
    }

    /**
     * Legt den Wert der betriebid-Eigenschaft fest.
     * 
     */
    public void setBetriebid(long value) {
        this.betriebid = value;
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
