package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for bonusTourDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="bonusTourDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ep" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="karte" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="omsiTripDto" type="{http://rallevel/}omsiTripDto" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bonusTourDto", propOrder = {
    "ep",
    "id",
    "karte",
    "omsiTripDto"
})
public class BonusTourDto {

    // Schema type is xs:byte, so ep holds only -128 to 127, and the primitive default 0 is sent
    // when unset.
    protected byte ep;
    // Boxed Long because the id element is optional; null omits it, whereas a primitive long would
    // always send 0.
    protected Long id;
    // Optional string; null omits karte.
    protected String karte;
    // Nested complex element; null omits the whole subtree from the message.
    protected OmsiTripDto omsiTripDto;

    /**
     * Gets the value of the ep property.
     * 
     */
    public byte getEp() {
        return ep;
    }

    /**
     * Sets the value of the ep property.
     * 
     */
    public void setEp(byte value) {
        this.ep = value;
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
     * Gets the value of the karte property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKarte() {
        return karte;
    }

    /**
     * Sets the value of the karte property.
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
     * Gets the value of the omsiTripDto property.
     * 
     * @return
     *     possible object is
     *     {@link OmsiTripDto }
     *     
     */
    public OmsiTripDto getOmsiTripDto() {
        return omsiTripDto;
    }

    /**
     * Sets the value of the omsiTripDto property.
     * 
     * @param value
     *     allowed object is
     *     {@link OmsiTripDto }
     *     
     */
    public void setOmsiTripDto(OmsiTripDto value) {
        this.omsiTripDto = value;
    }

}
