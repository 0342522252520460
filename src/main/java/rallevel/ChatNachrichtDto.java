package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für chatNachrichtDto complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>{@code
 * <complexType name="chatNachrichtDto">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="farbe" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         <element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="nachricht" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="userid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="username" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="zeit" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chatNachrichtDto", propOrder = {
    "farbe",
    "id",
    "nachricht",
    "userid",
    "username",
    "zeit"
})
public class ChatNachrichtDto {

    // Bound as xs:byte, limited to -128 to 127. Missing numeric elements in this class become 0.
    protected byte farbe;
    protected long id;
    // nachricht and username are optional and may be null.
    protected String nachricht;
    protected long userid;
    protected String username;
    // A primitive long. The unit is not fixed anywhere in this class.
    protected long zeit;

    /**
     * Ruft den Wert der farbe-Eigenschaft ab.
     *
     */
    public byte getFarbe() {
        return farbe;
    }

    /**
     * Legt den Wert der farbe-Eigenschaft fest.
     *
     */
    public void setFarbe(byte value) {
        this.farbe = value;
    }

    /**
     * Ruft den Wert der id-Eigenschaft ab.
     *
     */
    public long getId() {
        return id;
    }

    /**
     * Legt den Wert der id-Eigenschaft fest.
     *
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Ruft den Wert der nachricht-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getNachricht() {
        return nachricht;
    }

    /**
     * Legt den Wert der nachricht-Eigenschaft fest.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setNachricht(String value) {
        this.nachricht = value;
    }

    /**
     * Ruft den Wert der userid-Eigenschaft ab.
     *
     */
    public long getUserid() {
        return userid;
    }

    /**
     * Legt den Wert der userid-Eigenschaft fest.
     *
     */
    public void setUserid(long value) {
        this.userid = value;
    }

    /**
     * Ruft den Wert der username-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getUsername() {
        return username;
    }

    /**
     * Legt den Wert der username-Eigenschaft fest.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setUsername(String value) {
        this.username = value;
    }

    /**
     * Ruft den Wert der zeit-Eigenschaft ab.
     *
     */
    public long getZeit() {
        return zeit;
    }

    /**
     * Legt den Wert der zeit-Eigenschaft fest.
     *
     */
    public void setZeit(long value) {
        this.zeit = value;
    }

}
