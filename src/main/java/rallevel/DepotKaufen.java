package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für depotKaufen complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>{@code
 * <complexType name="depotKaufen">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="depotid" type="{http://www.w3.org/2001/XMLSchema}byte"/>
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
@XmlType(name = "depotKaufen", propOrder = {
    "depotid",
    "betriebid",
    "geraeteID",
    "lgeraeteID",
    "leitstellenId"
})
public class DepotKaufen {

    // Bound as xs:byte, so only -128 to 127. It defaults to 0 when absent.
    protected byte depotid;
    protected long betriebid;
    protected String geraeteID;
    // Maps to the element LgeraeteID with a capital L. Removing the annotation would change the
    // element name on the wire.
    @XmlElement(name = "LgeraeteID")
    protected String lgeraeteID;
    // An Integer so that an omitted leitstellenId stays null instead of becoming 0.
    protected Integer leitstellenId;

    /**
     * Ruft den Wert der depotid-Eigenschaft ab.
     *
     */
    public byte getDepotid() {
        return depotid;
    }

    /**
     * Legt den Wert der depotid-Eigenschaft fest.
     *
     */
    public void setDepotid(byte value) {
        this.depotid = value;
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
