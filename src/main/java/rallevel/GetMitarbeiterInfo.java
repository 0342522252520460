package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für getMitarbeiterInfo complex type.</p>
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.</p>
 * 
 * <pre>{@code
 * <complexType name="getMitarbeiterInfo">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="mitarbeiterid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="betriebid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMitarbeiterInfo", propOrder = {
    "mitarbeiterid",
    "betriebid",
    "geraeteID"
})
public class GetMitarbeiterInfo {

    // Required long; if never set it is marshalled as 0.
    protected long mitarbeiterid;
    // Required; it defaults to 0 when unset.
    protected long betriebid;
    // Optional; null drops the element, and the field name binds to geraeteID.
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
        // Any value, including 0, is sent unchanged.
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
