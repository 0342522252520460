package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for bewerbungDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="bewerbungDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ehemaligerMitarbeiter" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="fahrerakteDto" type="fahrerakteDto" minOccurs="0"/>
 *         &lt;element name="fortbildungen" type="fortbildungen" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="rang" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="text" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vorherigerUsername" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "bewerbungDto", propOrder = {
    "ehemaligerMitarbeiter",
    "fahrerakteDto",
    "fortbildungen",
    "id",
    "rang",
    "text",
    "username",
    "vorherigerUsername",
    "zeit"
})
public class BewerbungDto {

    // The fields are bound by JAXB field access in propOrder order. A primitive boolean,
    // ehemaligerMitarbeiter defaults to false.
    protected boolean ehemaligerMitarbeiter;
    // This nested complex type is optional and is null when the element is absent.
    protected FahrerakteDto fahrerakteDto;
    // This nested object is optional as well and is null when absent.
    protected Fortbildungen fortbildungen;
    // The id is a boxed Long because the schema marks it minOccurs="0". Null means no id was sent,
    // unlike the primitive ids in other classes. Unboxing it without a check throws a
    // NullPointerException.
    protected Long id;
    // The rang value is a signed byte, limited to -128 to 127.
    protected byte rang;
    protected String text;
    // The username and vorherigerUsername values are optional strings and are null when their
    // elements are missing.
    protected String username;
    protected String vorherigerUsername;
    // The zeit value is a primitive long and is 0 when absent. Its unit is not fixed by this
    // class.
    protected long zeit;

    /**
     * Gets the value of the ehemaligerMitarbeiter property.
     * 
     */
    public boolean isEhemaligerMitarbeiter() {
        return ehemaligerMitarbeiter;
    }

    /**
     * Sets the value of the ehemaligerMitarbeiter property.
     * 
     */
    public void setEhemaligerMitarbeiter(boolean value) {
        this.ehemaligerMitarbeiter = value;
    }

    /**
     * Gets the value of the fahrerakteDto property.
     * 
     * @return
     *     possible object is
     *     {@link FahrerakteDto }
     *     
     */
    public FahrerakteDto getFahrerakteDto() {
        return fahrerakteDto;
    }

    /**
     * Sets the value of the fahrerakteDto property.
     * 
     * @param value
     *     allowed object is
     *     {@link FahrerakteDto }
     *     
     */
    public void setFahrerakteDto(FahrerakteDto value) {
        this.fahrerakteDto = value;
    }

    /**
     * Gets the value of the fortbildungen property.
     * 
     * @return
     *     possible object is
     *     {@link Fortbildungen }
     *     
     */
    public Fortbildungen getFortbildungen() {
        return fortbildungen;
    }

    /**
     * Sets the value of the fortbildungen property.
     * 
     * @param value
     *     allowed object is
     *     {@link Fortbildungen }
     *     
     */
    public void setFortbildungen(Fortbildungen value) {
        this.fortbildungen = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setId(Long value) {
        // Passing null here clears the id, which causes the element to be omitted on marshalling.
        this.id = value;
    }

    /**
     * Gets the value of the rang property.
     * 
     */
    public byte getRang() {
        return rang;
    }

    /**
     * Sets the value of the rang property.
     * 
     */
    public void setRang(byte value) {
        this.rang = value;
    }

    /**
     * Gets the value of the text property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getText() {
        return text;
    }

    /**
     * Sets the value of the text property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setText(String value) {
        this.text = value;
    }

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
     * Gets the value of the vorherigerUsername property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVorherigerUsername() {
        return vorherigerUsername;
    }

    /**
     * Sets the value of the vorherigerUsername property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVorherigerUsername(String value) {
        this.vorherigerUsername = value;
    }

    /**
     * Gets the value of the zeit property.
     * 
     */
    public long getZeit() {
        return zeit;
    }

    /**
     * Sets the value of the zeit property.
     * 
     */
    public void setZeit(long value) {
        this.zeit = value;
    }

}
