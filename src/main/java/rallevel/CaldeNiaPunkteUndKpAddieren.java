package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for caldeNiaPunkteUndKpAddieren complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="caldeNiaPunkteUndKpAddieren">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="geraeteId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="bonusPunkte" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="kp" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "caldeNiaPunkteUndKpAddieren", propOrder = {
    "geraeteId",
    "bonusPunkte",
    "kp"
})
public class CaldeNiaPunkteUndKpAddieren {

    // Optional element; null leaves geraeteId out of the request entirely.
    protected String geraeteId;
    // Schema type is xs:short, so bonusPunkte is limited to -32768 to 32767; for example, (short)
    // 40000 wraps to -25536.
    protected short bonusPunkte;
    // Primitive int, so an unset kp is sent as 0 rather than omitted.
    protected int kp;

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

    /**
     * Gets the value of the bonusPunkte property.
     * 
     */
    public short getBonusPunkte() {
        return bonusPunkte;
    }

    /**
     * Sets the value of the bonusPunkte property.
     * 
     */
    public void setBonusPunkte(short value) {
        this.bonusPunkte = value;
    }

    /**
     * Gets the value of the kp property.
     * 
     */
    public int getKp() {
        return kp;
    }

    /**
     * Sets the value of the kp property.
     * 
     */
    public void setKp(int value) {
        this.kp = value;
    }

}
