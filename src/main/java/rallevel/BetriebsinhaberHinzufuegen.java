package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for betriebsinhaberHinzufuegen complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="betriebsinhaberHinzufuegen">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="betrieb" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="geraeteId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "betriebsinhaberHinzufuegen", propOrder = {
    "username",
    "betrieb",
    "geraeteId"
})
public class BetriebsinhaberHinzufuegen {

    // With field access, JAXB reads and writes these fields directly, so their names must match
    // the propOrder entries above and the element names in the schema. The username is optional in
    // the schema and stays null when the element is absent.
    protected String username;
    // Being a primitive long, betrieb cannot be null. An absent or empty value reads as 0, so 0
    // cannot be told apart from "not sent".
    protected long betrieb;
    // The spelling geraeteId, with a lowercase d, is the element name on the wire. Renaming the
    // field changes the XML and breaks callers that use the other spelling.
    protected String geraeteId;

    /**
     * Gets the value of the username property.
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
     * Sets the value of the username property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsername(String value) {
        this.username = value;
    }

    /**
     * Gets the value of the betrieb property.
     * 
     */
    public long getBetrieb() {
        return betrieb;
    }

    /**
     * Sets the value of the betrieb property.
     * 
     */
    public void setBetrieb(long value) {
        this.betrieb = value;
    }

    /**
     * Gets the value of the geraeteId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeraeteId() {
        return geraeteId;
    }

    /**
     * Sets the value of the geraeteId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGeraeteId(String value) {
        this.geraeteId = value;
    }

}
