package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für dispositionBusZuweisen complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>{@code
 * <complexType name="dispositionBusZuweisen">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="tripIds" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="unbounded" minOccurs="0"/>
 *         <element name="busid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="betriebid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="LgeraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="leitstellenId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dispositionBusZuweisen", propOrder = {
    "tripIds",
    "busid",
    "betriebid",
    "geraeteID",
    "lgeraeteID",
    "leitstellenId"
})
public class DispositionBusZuweisen {

    // The explicit type Long tells the binding the element type of the generic list. Each tripIds
    // element becomes one Long.
    @XmlElement(type = Long.class)
    protected List<Long> tripIds;
    protected long busid;
    protected long betriebid;
    protected String geraeteID;
    // Maps to the element LgeraeteID with a capital L.
    @XmlElement(name = "LgeraeteID")
    protected String lgeraeteID;
    // Boxed because the element is optional. Null means it was omitted.
    protected Integer leitstellenId;

    /**
     * Gets the value of the tripIds property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tripIds property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTripIds().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     *
     *
     */
    public List<Long> getTripIds() {
        // The list is created on first access, so an absent or empty tripIds yields an empty list
        // rather than null.
        if (tripIds == null) {
            tripIds = new ArrayList<>();
        }
        // Returns the live list. Adding ids to it is the only way to set them, as there is no
        // setter.
        return this.tripIds;
    }

    /**
     * Ruft den Wert der busid-Eigenschaft ab.
     *
     */
    public long getBusid() {
        return busid;
    }

    /**
     * Legt den Wert der busid-Eigenschaft fest.
     *
     */
    public void setBusid(long value) {
        this.busid = value;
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
     * @return possible object is
     * {@link String }
     *
     */
    public String getGeraeteID() {
        return geraeteID;
    }

    /**
     * Legt den Wert der geraeteID-Eigenschaft fest.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

    /**
     * Ruft den Wert der lgeraeteID-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getLgeraeteID() {
        return lgeraeteID;
    }

    /**
     * Legt den Wert der lgeraeteID-Eigenschaft fest.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setLgeraeteID(String value) {
        this.lgeraeteID = value;
    }

    /**
     * Ruft den Wert der leitstellenId-Eigenschaft ab.
     *
     * @return possible object is
     * {@link Integer }
     *
     */
    public Integer getLeitstellenId() {
        return leitstellenId;
    }

    /**
     * Legt den Wert der leitstellenId-Eigenschaft fest.
     *
     * @param value allowed object is
     * {@link Integer }
     *
     */
    public void setLeitstellenId(Integer value) {
        this.leitstellenId = value;
    }

}
