package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für busTankenSP complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>{@code
 * <complexType name="busTankenSP">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="karriereid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="busid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="grund" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="preis" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="neu" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "busTankenSP", propOrder = {
    "karriereid",
    "busid",
    "grund",
    "preis",
    "neu"
})
public class BusTankenSP {

    // Fields bind by field access in propOrder sequence. Primitive long, int and byte fields
    // default to 0 when their element is absent, so a missing id cannot be told apart from an id
    // of 0.
    protected long karriereid;
    protected long busid;
    // Only grund is optional in the schema. It stays null when the element is absent, whereas the
    // numeric fields fall back to 0.
    protected String grund;
    protected int preis;
    // Bound as xs:byte, so it holds only -128 to 127. A value outside that range cannot be
    // represented in this field.
    protected byte neu;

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

    /**
     * Ruft den Wert der neu-Eigenschaft ab.
     *
     */
    public byte getNeu() {
        return neu;
    }

    /**
     * Legt den Wert der neu-Eigenschaft fest.
     *
     */
    public void setNeu(byte value) {
        this.neu = value;
    }

}
