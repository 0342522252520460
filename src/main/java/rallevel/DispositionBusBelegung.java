package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für dispositionBusBelegung complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>{@code
 * <complexType name="dispositionBusBelegung">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="busid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="datum" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "dispositionBusBelegung", propOrder = {
    "busid",
    "datum",
    "betriebid",
    "geraeteID",
    "lgeraeteID",
    "leitstellenId"
})
public class DispositionBusBelegung {

    // busid and betriebid are primitive and default to 0. The other four fields are optional.
    protected long busid;
    // A free string. This class enforces no date format.
    protected String datum;
    protected long betriebid;
    protected String geraeteID;
    // Maps to the element LgeraeteID. The schema's capitalisation depends on this annotation.
    @XmlElement(name = "LgeraeteID")
    protected String lgeraeteID;
    // Boxed because the element is optional. Null means it was omitted.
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
     * Ruft den Wert der datum-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getDatum() {
        return datum;
    }

    /**
     * Legt den Wert der datum-Eigenschaft fest.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setDatum(String value) {
        this.datum = value;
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
