package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für busVerkaufenSP complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>{@code
 * <complexType name="busVerkaufenSP">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="karriereid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="busid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="grund" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="preis" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "busVerkaufenSP", propOrder = {
    "karriereid",
    "busid",
    "grund",
    "preis"
})
public class BusVerkaufenSP {

    // Same layout as BusTankenSP without neu. Numeric fields default to 0, and grund may be null.
    protected long karriereid;
    protected long busid;
    protected String grund;
    // A primitive int of 32 bits. Values beyond the xs:int range cannot be carried.
    protected int preis;

    /**
     * Ruft den Wert der karriereid-Eigenschaft ab.
     *
     */
    public long getKarriereid() {
        return karriereid;
    }

    /**
     * Legt den Wert der karriereid-Eigenschaft fest.
     *
     */
    public void setKarriereid(long value) {
        this.karriereid = value;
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
     * Ruft den Wert der grund-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getGrund() {
        return grund;
    }

    /**
     * Legt den Wert der grund-Eigenschaft fest.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setGrund(String value) {
        this.grund = value;
    }

    /**
     * Ruft den Wert der preis-Eigenschaft ab.
     *
     */
    public int getPreis() {
        return preis;
    }

    /**
     * Legt den Wert der preis-Eigenschaft fest.
     *
     */
    public void setPreis(int value) {
        this.preis = value;
    }

}
