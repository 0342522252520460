package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for caldeNiaBelohnungDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="caldeNiaBelohnungDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="art" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="eingesammelt" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="stufe" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="wert" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "caldeNiaBelohnungDto", propOrder = {
    "art",
    "eingesammelt",
    "stufe",
    "wert"
})
public class CaldeNiaBelohnungDto {

    // Binding reads this field directly because access type is FIELD, so renaming it changes the
    // XML element name. Null means the optional art element is omitted, since the schema allows
    // zero occurrences.
    protected String art;
    // Primitive boolean, so an absent element unmarshals as false and cannot be told apart from an
    // explicit false.
    protected boolean eingesammelt;
    // Schema type is xs:byte, so stufe only holds -128 to 127; a larger value passed through a
    // cast wraps, for example (byte) 130 becomes -126.
    protected byte stufe;
    // Primitive int with default 0; the schema marks this element as required.
    protected int wert;

    /**
     * Gets the value of the art property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getArt() {
        return art;
    }

    /**
     * Sets the value of the art property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setArt(String value) {
        this.art = value;
    }

    /**
     * Gets the value of the eingesammelt property.
     * 
     */
    public boolean isEingesammelt() {
        return eingesammelt;
    }

    /**
     * Sets the value of the eingesammelt property.
     * 
     */
    public void setEingesammelt(boolean value) {
        this.eingesammelt = value;
    }

    /**
     * Gets the value of the stufe property.
     * 
     */
    public byte getStufe() {
        return stufe;
    }

    /**
     * Sets the value of the stufe property.
     * 
     */
    public void setStufe(byte value) {
        this.stufe = value;
    }

    /**
     * Gets the value of the wert property.
     * 
     */
    public int getWert() {
        return wert;
    }

    /**
     * Sets the value of the wert property.
     * 
     */
    public void setWert(int value) {
        this.wert = value;
    }

}
