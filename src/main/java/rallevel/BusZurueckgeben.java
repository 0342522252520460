package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für busZurueckgeben complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>{@code
 * <complexType name="busZurueckgeben">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="busid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="betriebid" type="{http://www.w3.org/2001/XMLSchema}long"/>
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
@XmlType(name = "busZurueckgeben", propOrder = {
    "busid",
    "betriebid",
    "geraeteID",
    "lgeraeteID"
})
public class BusZurueckgeben {

    // The numeric ids are primitive and default to 0 when absent.
    protected long busid;
    protected long betriebid;
    protected String geraeteID;
    // The annotation renames the field to the element LgeraeteID. Without it the element would be
    // named lgeraeteID and would fail to match the schema.
    @XmlElement(name = "LgeraeteID")
    protected String lgeraeteID;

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

}
