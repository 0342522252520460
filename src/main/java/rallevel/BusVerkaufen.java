package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für busVerkaufen complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>{@code
 * <complexType name="busVerkaufen">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="busid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="betriebid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="lGeraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "busVerkaufen", propOrder = {
    "busid",
    "betriebid",
    "geraeteID",
    "lGeraeteID",
    "leitstellenId"
})
public class BusVerkaufen {

    // busid and betriebid are primitive and default to 0. The three fields after them are optional
    // and may be null.
    protected long busid;
    protected long betriebid;
    protected String geraeteID;
    // The XML element name is taken from the field name lGeraeteID. Classes that use the annotated
    // lgeraeteID field bind to LgeraeteID instead, so the two are not interchangeable on the wire.
    protected String lGeraeteID;
    // Integer rather than int because leitstellenId is minOccurs=0. Null means the element was
    // omitted, which is distinct from 0.
    protected Integer leitstellenId;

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
     * Ruft den Wert der lGeraeteID-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getLGeraeteID() {
        return lGeraeteID;
    }

    /**
     * Legt den Wert der lGeraeteID-Eigenschaft fest.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setLGeraeteID(String value) {
        this.lGeraeteID = value;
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
