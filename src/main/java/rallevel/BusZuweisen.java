package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für busZuweisen complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>{@code
 * <complexType name="busZuweisen">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="tripId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         <element name="busid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="LgeraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "busZuweisen", propOrder = {
    "tripId",
    "busid",
    "geraeteID",
    "lgeraeteID"
})
public class BusZuweisen {

    // A boxed Long because tripId is minOccurs=0. A null value means no trip was sent, which is
    // different from a trip id of 0.
    protected Long tripId;
    protected long busid;
    protected String geraeteID;
    // This maps to the capitalised element LgeraeteID. Both geraeteID and lgeraeteID may be null.
    @XmlElement(name = "LgeraeteID")
    protected String lgeraeteID;

    /**
     * Ruft den Wert der tripId-Eigenschaft ab.
     *
     * @return possible object is
     * {@link Long }
     *
     */
    public Long getTripId() {
        return tripId;
    }

    /**
     * Legt den Wert der tripId-Eigenschaft fest.
     *
     * @param value allowed object is
     * {@link Long }
     *
     */
    public void setTripId(Long value) {
        this.tripId = value;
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

}
