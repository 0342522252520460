package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for vorschlagDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="vorschlagDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="aufwand" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="bereich" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="beschreibung" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="betreff" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="deineWertung" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="wertung" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="wertungGesamt" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vorschlagDto", propOrder = {
    "aufwand",
    "bereich",
    "beschreibung",
    "betreff",
    "deineWertung",
    "id",
    "status",
    "wertung",
    "wertungGesamt"
})
public class VorschlagDto {

    // Primitive fields read back as 0 or 0.0 when absent and can't signal a missing value.
    protected byte aufwand;
    protected String bereich;
    protected String beschreibung;
    protected String betreff;
    protected byte deineWertung;
    // The only boxed number in this type, because id is the only optional numeric element.
    protected Long id;
    protected byte status;
    // The float fields map to xs:float, with single precision.
    protected float wertung;
    protected float wertungGesamt;

    /**
     * Gets the value of the aufwand property.
     * 
     */
    public byte getAufwand() {
        return aufwand;
    }

    /**
     * Sets the value of the aufwand property.
     * 
     */
    public void setAufwand(byte value) {
        this.aufwand = value;
    }

    /**
     * Gets the value of the bereich property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBereich() {
        return bereich;
    }

    /**
     * Sets the value of the bereich property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBereich(String value) {
        this.bereich = value;
    }

    /**
     * Gets the value of the beschreibung property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBeschreibung() {
        return beschreibung;
    }

    /**
     * Sets the value of the beschreibung property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBeschreibung(String value) {
        this.beschreibung = value;
    }

    /**
     * Gets the value of the betreff property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBetreff() {
        return betreff;
    }

    /**
     * Sets the value of the betreff property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBetreff(String value) {
        this.betreff = value;
    }

    /**
     * Gets the value of the deineWertung property.
     * 
     */
    public byte getDeineWertung() {
        return deineWertung;
    }

    /**
     * Sets the value of the deineWertung property.
     * 
     */
    public void setDeineWertung(byte value) {
        this.deineWertung = value;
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
        this.id = value;
    }

    /**
     * Gets the value of the status property.
     * 
     */
    public byte getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     */
    public void setStatus(byte value) {
        this.status = value;
    }

    /**
     * Gets the value of the wertung property.
     * 
     */
    public float getWertung() {
        return wertung;
    }

    /**
     * Sets the value of the wertung property.
     * 
     */
    public void setWertung(float value) {
        this.wertung = value;
    }

    /**
     * Gets the value of the wertungGesamt property.
     * 
     */
    public float getWertungGesamt() {
        return wertungGesamt;
    }

    /**
     * Sets the value of the wertungGesamt property.
     * 
     */
    public void setWertungGesamt(float value) {
        this.wertungGesamt = value;
    }

}
