package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für lTeilnehmerAnteilDto complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="lTeilnehmerAnteilDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="anteil" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="lizenz" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="lp" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lTeilnehmerAnteilDto", propOrder = {
    "anteil",
    "lizenz",
    "lp",
    "username"
})
public class LTeilnehmerAnteilDto {

    // All numbers are primitive ints and required; only username may be absent.
    protected int anteil;
    protected int lizenz;
    protected int lp;
    protected String username;

    /**
     * Ruft den Wert der anteil-Eigenschaft ab.
     * 
     */
    public int getAnteil() {
        return anteil;
    }

    /**
     * Legt den Wert der anteil-Eigenschaft fest.
     * 
     */
    public void setAnteil(int value) {
        this.anteil = value;
    }

    /**
     * Ruft den Wert der lizenz-Eigenschaft ab.
     * 
     */
    public int getLizenz() {
        return lizenz;
    }

    /**
     * Legt den Wert der lizenz-Eigenschaft fest.
     * 
     */
    public void setLizenz(int value) {
        this.lizenz = value;
    }

    /**
     * Ruft den Wert der lp-Eigenschaft ab.
     * 
     */
    public int getLp() {
        return lp;
    }

    /**
     * Legt den Wert der lp-Eigenschaft fest.
     * 
     */
    public void setLp(int value) {
        this.lp = value;
    }

    /**
     * Ruft den Wert der username-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsername() {
        return username;
    }

    /**
     * Legt den Wert der username-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsername(String value) {
        this.username = value;
    }

}
