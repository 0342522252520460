package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für freundDto complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="freundDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="account1" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="account2" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="freundUsername" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="geschenkAccount1" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="geschenkAccount2" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="geschenkMoeglich1" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="geschenkMoeglich2" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="karte" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="letztesGeschenkAccount1" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="letztesGeschenkAccount2" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="multiplayer" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="online" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="zeit" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "freundDto", propOrder = {
    "account1",
    "account2",
    "freundUsername",
    "geschenkAccount1",
    "geschenkAccount2",
    "geschenkMoeglich1",
    "geschenkMoeglich2",
    "id",
    "karte",
    "letztesGeschenkAccount1",
    "letztesGeschenkAccount2",
    "multiplayer",
    "online",
    "status",
    "zeit"
})
public class FreundDto {

    // account1 and account2 are primitive ints, so a missing element reads as 0 rather than null.
    protected int account1;
    protected int account2;
    // The String fields and id are optional in the schema, so they stay null when absent and are
    // skipped on output.
    protected String freundUsername;
    // The numbered flags go in pairs with account1 and account2: suffix 1 matches account1 and
    // suffix 2 matches account2. This pairing follows only from the names, and nothing in the code
    // enforces it.
    protected boolean geschenkAccount1;
    protected boolean geschenkAccount2;
    protected boolean geschenkMoeglich1;
    protected boolean geschenkMoeglich2;
    protected Integer id;
    protected String karte;
    // These are plain long numbers with no time type attached. A missing element reads as 0.
    protected long letztesGeschenkAccount1;
    protected long letztesGeschenkAccount2;
    protected boolean multiplayer;
    protected boolean online;
    // status is a byte, so it only holds values from -128 to 127. The code gives no meaning to any
    // particular value.
    protected byte status;
    // zeit is a long, so it is not mapped to xsd:dateTime, unlike the zeit field in Genehmigung.
    protected long zeit;

    /**
     * Ruft den Wert der account1-Eigenschaft ab.
     * 
     */
    public int getAccount1() {
        return account1;
    }

    /**
     * Legt den Wert der account1-Eigenschaft fest.
     * 
     */
    public void setAccount1(int value) {
        this.account1 = value;
    }

    /**
     * Ruft den Wert der account2-Eigenschaft ab.
     * 
     */
    public int getAccount2() {
        return account2;
    }

    /**
     * Legt den Wert der account2-Eigenschaft fest.
     * 
     */
    public void setAccount2(int value) {
        this.account2 = value;
    }

    /**
     * Ruft den Wert der freundUsername-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFreundUsername() {
        return freundUsername;
    }

    /**
     * Legt den Wert der freundUsername-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFreundUsername(String value) {
        this.freundUsername = value;
    }

    /**
     * Ruft den Wert der geschenkAccount1-Eigenschaft ab.
     * 
     */
    public boolean isGeschenkAccount1() {
        return geschenkAccount1;
    }

    /**
     * Legt den Wert der geschenkAccount1-Eigenschaft fest.
     * 
     */
    public void setGeschenkAccount1(boolean value) {
        this.geschenkAccount1 = value;
    }

    /**
     * Ruft den Wert der geschenkAccount2-Eigenschaft ab.
     * 
     */
    public boolean isGeschenkAccount2() {
        return geschenkAccount2;
    }

    /**
     * Legt den Wert der geschenkAccount2-Eigenschaft fest.
     * 
     */
    public void setGeschenkAccount2(boolean value) {
        this.geschenkAccount2 = value;
    }

    /**
     * Ruft den Wert der geschenkMoeglich1-Eigenschaft ab.
     * 
     */
    public boolean isGeschenkMoeglich1() {
        return geschenkMoeglich1;
    }

    /**
     * Legt den Wert der geschenkMoeglich1-Eigenschaft fest.
     * 
     */
    public void setGeschenkMoeglich1(boolean value) {
        this.geschenkMoeglich1 = value;
    }

    /**
     * Ruft den Wert der geschenkMoeglich2-Eigenschaft ab.
     * 
     */
    public boolean isGeschenkMoeglich2() {
        return geschenkMoeglich2;
    }

    /**
     * Legt den Wert der geschenkMoeglich2-Eigenschaft fest.
     * 
     */
    public void setGeschenkMoeglich2(boolean value) {
        this.geschenkMoeglich2 = value;
    }

    /**
     * Ruft den Wert der id-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getId() {
        // May return null, because id has minOccurs 0.
        return id;
    }

    /**
     * Legt den Wert der id-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setId(Integer value) {
        this.id = value;
    }

    /**
     * Ruft den Wert der karte-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKarte() {
        // May return null when the element was absent.
        return karte;
    }

    /**
     * Legt den Wert der karte-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKarte(String value) {
        this.karte = value;
    }

    /**
     * Ruft den Wert der letztesGeschenkAccount1-Eigenschaft ab.
     * 
     */
    public long getLetztesGeschenkAccount1() {
        // Returns 0 when the element was missing from the message.
        return letztesGeschenkAccount1;
    }

    /**
     * Legt den Wert der letztesGeschenkAccount1-Eigenschaft fest.
     * 
     */
    public void setLetztesGeschenkAccount1(long value) {
        this.letztesGeschenkAccount1 = value;
    }

    /**
     * Ruft den Wert der letztesGeschenkAccount2-Eigenschaft ab.
     * 
     */
    public long getLetztesGeschenkAccount2() {
        return letztesGeschenkAccount2;
    }

    /**
     * Legt den Wert der letztesGeschenkAccount2-Eigenschaft fest.
     * 
     */
    public void setLetztesGeschenkAccount2(long value) {
        this.letztesGeschenkAccount2 = value;
    }

    /**
     * Ruft den Wert der multiplayer-Eigenschaft ab.
     * 
     */
    public boolean isMultiplayer() {
        return multiplayer;
    }

    /**
     * Legt den Wert der multiplayer-Eigenschaft fest.
     * 
     */
    public void setMultiplayer(boolean value) {
        this.multiplayer = value;
    }

    /**
     * Ruft den Wert der online-Eigenschaft ab.
     * 
     */
    public boolean isOnline() {
        return online;
    }

    /**
     * Legt den Wert der online-Eigenschaft fest.
     * 
     */
    public void setOnline(boolean value) {
        this.online = value;
    }

    /**
     * Ruft den Wert der status-Eigenschaft ab.
     * 
     */
    public byte getStatus() {
        return status;
    }

    /**
     * Legt den Wert der status-Eigenschaft fest.
     * 
     */
    public void setStatus(byte value) {
        this.status = value;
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
