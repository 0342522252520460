package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für setRechte complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setRechte", propOrder = {
    "mitarbeiterid",
    "rechte",
    "betriebid",
    "geraeteID"
})
public class SetRechte {

    // A missing mitarbeiterid reads as 0.
    protected long mitarbeiterid;
    // Each right is sent as a Byte, so values range from -128 to 127.
    @XmlElement(type = Byte.class)
    protected List<Byte> rechte;
    protected long betriebid;
    protected String geraeteID;

    /**
     * Ruft den Wert der mitarbeiterid-Eigenschaft ab.
     * 
     */
    public long getMitarbeiterid() {
        return mitarbeiterid;
    }

    /**
     * Legt den Wert der mitarbeiterid-Eigenschaft fest.
     * 
     */
    public void setMitarbeiterid(long value) {
        this.mitarbeiterid = value;
    }

    /**
     * Gets the value of the rechte property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the rechte property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRechte().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Byte }
     * 
     * 
     */
    public List<Byte> getRechte() {
        // Created lazily, so getRechte never returns null; an empty list sends no rechte elements.
        if (rechte == null) {
            rechte = new ArrayList<Byte>();
        }
        // The live list is returned; callers add rights through it, because there is no setter.
        return this.rechte;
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
