package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for blitzer complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="blitzer">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="beschreibung" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="erlaubteGeschwindigkeit" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="kachel" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="koordinaten" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="map" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="typ" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="wahrscheinlichkeit" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "blitzer", propOrder = {
    "beschreibung",
    "erlaubteGeschwindigkeit",
    "id",
    "kachel",
    "koordinaten",
    "map",
    "typ",
    "wahrscheinlichkeit"
})
public class Blitzer {

    // The fields are bound by JAXB field access in propOrder order. The String fields are optional
    // and are null when absent.
    protected String beschreibung;
    // A signed byte, erlaubteGeschwindigkeit only holds -128 to 127. Values above 127 cannot be
    // represented, and 0 means absent or zero.
    protected byte erlaubteGeschwindigkeit;
    // The id is a boxed Long because it is optional. Null means no id was sent, and it must be
    // null-checked before unboxing.
    protected Long id;
    // The kachel value is a short, in the range -32768 to 32767, and defaults to 0.
    protected short kachel;
    // The koordinaten value is carried as a single String with no parsing or format check here.
    protected String koordinaten;
    protected String map;
    // The typ and wahrscheinlichkeit values are signed bytes in the range -128 to 127, and 0 when
    // their elements are missing.
    protected byte typ;
    protected byte wahrscheinlichkeit;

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
     * Gets the value of the erlaubteGeschwindigkeit property.
     * 
     */
    public byte getErlaubteGeschwindigkeit() {
        return erlaubteGeschwindigkeit;
    }

    /**
     * Sets the value of the erlaubteGeschwindigkeit property.
     * 
     */
    public void setErlaubteGeschwindigkeit(byte value) {
        this.erlaubteGeschwindigkeit = value;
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
     * Gets the value of the kachel property.
     * 
     */
    public short getKachel() {
        return kachel;
    }

    /**
     * Sets the value of the kachel property.
     * 
     */
    public void setKachel(short value) {
        this.kachel = value;
    }

    /**
     * Gets the value of the koordinaten property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKoordinaten() {
        return koordinaten;
    }

    /**
     * Sets the value of the koordinaten property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKoordinaten(String value) {
        this.koordinaten = value;
    }

    /**
     * Gets the value of the map property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMap() {
        return map;
    }

    /**
     * Sets the value of the map property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMap(String value) {
        this.map = value;
    }

    /**
     * Gets the value of the typ property.
     * 
     */
    public byte getTyp() {
        return typ;
    }

    /**
     * Sets the value of the typ property.
     * 
     */
    public void setTyp(byte value) {
        this.typ = value;
    }

    /**
     * Gets the value of the wahrscheinlichkeit property.
     * 
     */
    public byte getWahrscheinlichkeit() {
        return wahrscheinlichkeit;
    }

    /**
     * Sets the value of the wahrscheinlichkeit property.
     * 
     */
    public void setWahrscheinlichkeit(byte value) {
        this.wahrscheinlichkeit = value;
    }

}
