package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für chatUserDto complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>{@code
 * <complexType name="chatUserDto">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="angestelltSeit" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="bezeichnung" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="ep" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="rang" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         <element name="sprache" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="username" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="vp" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "chatUserDto", propOrder = {
    "angestelltSeit",
    "bezeichnung",
    "ep",
    "id",
    "rang",
    "sprache",
    "username",
    "vp"
})
public class ChatUserDto {

    // A primitive long that defaults to 0 when absent. The unit is not fixed here.
    protected long angestelltSeit;
    protected String bezeichnung;
    // ep and vp are primitive ints that default to 0.
    protected int ep;
    protected long id;
    // Bound as xs:byte, range -128 to 127.
    protected byte rang;
    // bezeichnung, sprache and username are optional strings and may be null.
    protected String sprache;
    protected String username;
    protected int vp;

    /**
     * Ruft den Wert der angestelltSeit-Eigenschaft ab.
     *
     */
    public long getAngestelltSeit() {
        return angestelltSeit;
    }

    /**
     * Legt den Wert der angestelltSeit-Eigenschaft fest.
     *
     */
    public void setAngestelltSeit(long value) {
        this.angestelltSeit = value;
    }

    /**
     * Ruft den Wert der bezeichnung-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getBezeichnung() {
        return bezeichnung;
    }

    /**
     * Legt den Wert der bezeichnung-Eigenschaft fest.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setBezeichnung(String value) {
        this.bezeichnung = value;
    }

    /**
     * Ruft den Wert der ep-Eigenschaft ab.
     *
     */
    public int getEp() {
        return ep;
    }

    /**
     * Legt den Wert der ep-Eigenschaft fest.
     *
     */
    public void setEp(int value) {
        this.ep = value;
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
     * Ruft den Wert der rang-Eigenschaft ab.
     *
     */
    public byte getRang() {
        return rang;
    }

    /**
     * Legt den Wert der rang-Eigenschaft fest.
     *
     */
    public void setRang(byte value) {
        this.rang = value;
    }

    /**
     * Ruft den Wert der sprache-Eigenschaft ab.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getSprache() {
        return sprache;
    }

    /**
     * Legt den Wert der sprache-Eigenschaft fest.
     *
     * @param value allowed object is
     * {@link String }
     *
     */
    public void setSprache(String value) {
        this.sprache = value;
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
     * Ruft den Wert der vp-Eigenschaft ab.
     *
     */
    public int getVp() {
        return vp;
    }

    /**
     * Legt den Wert der vp-Eigenschaft fest.
     *
     */
    public void setVp(int value) {
        this.vp = value;
    }

}
