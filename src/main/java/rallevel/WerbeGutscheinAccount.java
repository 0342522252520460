package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for werbeGutscheinAccount complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="werbeGutscheinAccount">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="gutschein" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "werbeGutscheinAccount", propOrder = {
    "gutschein"
})
public class WerbeGutscheinAccount {

    // Optional string; null omits the element.
    protected String gutschein;

    /**
     * Gets the value of the gutschein property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGutschein() {
        return gutschein;
    }

    /**
     * Sets the value of the gutschein property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGutschein(String value) {
        this.gutschein = value;
    }

}
