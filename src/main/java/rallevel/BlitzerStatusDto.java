package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for blitzerStatusDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="blitzerStatusDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="abgeschlosseneTouren" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="festeBlitzer" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="kartenname" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mobileBlitzer" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "blitzerStatusDto", propOrder = {
    "abgeschlosseneTouren",
    "festeBlitzer",
    "kartenname",
    "mobileBlitzer"
})
public class BlitzerStatusDto {

    // The abgeschlosseneTouren value is a primitive int and is 0 when absent.
    protected int abgeschlosseneTouren;
    // The festeBlitzer and mobileBlitzer counts are signed bytes, so each is capped at 127. Larger
    // counts cannot be carried in this type.
    protected byte festeBlitzer;
    // The kartenname value is optional and is null when the element is missing.
    protected String kartenname;
    protected byte mobileBlitzer;

    /**
     * Gets the value of the abgeschlosseneTouren property.
     * 
     */
    public int getAbgeschlosseneTouren() {
        return abgeschlosseneTouren;
    }

    /**
     * Sets the value of the abgeschlosseneTouren property.
     * 
     */
    public void setAbgeschlosseneTouren(int value) {
        this.abgeschlosseneTouren = value;
    }

    /**
     * Gets the value of the festeBlitzer property.
     * 
     */
    public byte getFesteBlitzer() {
        return festeBlitzer;
    }

    /**
     * Sets the value of the festeBlitzer property.
     * 
     */
    public void setFesteBlitzer(byte value) {
        this.festeBlitzer = value;
    }

    /**
     * Gets the value of the kartenname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKartenname() {
        return kartenname;
    }

    /**
     * Sets the value of the kartenname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKartenname(String value) {
        this.kartenname = value;
    }

    /**
     * Gets the value of the mobileBlitzer property.
     * 
     */
    public byte getMobileBlitzer() {
        return mobileBlitzer;
    }

    /**
     * Sets the value of the mobileBlitzer property.
     * 
     */
    public void setMobileBlitzer(byte value) {
        this.mobileBlitzer = value;
    }

}
