package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for caldeNiaBelohnungAbholen complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="caldeNiaBelohnungAbholen">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="geraeteId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="caldeNiaId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="stufe" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "caldeNiaBelohnungAbholen", propOrder = {
    "geraeteId",
    "caldeNiaId",
    "stufe"
})
public class CaldeNiaBelohnungAbholen {

    // The optional device id is null when absent. The casing geraeteId, with a lowercase d, is the
    // element name.
    protected String geraeteId;
    // Both caldeNiaId and stufe are primitive ints that read as 0 when omitted. A missing
    // value therefore looks like id 0 or level 0.
    protected int caldeNiaId;
    protected int stufe;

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
     * Gets the value of the caldeNiaId property.
     * 
     */
    public int getCaldeNiaId() {
        return caldeNiaId;
    }

    /**
     * Sets the value of the caldeNiaId property.
     * 
     */
    public void setCaldeNiaId(int value) {
        this.caldeNiaId = value;
    }

    /**
     * Gets the value of the stufe property.
     * 
     */
    public int getStufe() {
        return stufe;
    }

    /**
     * Sets the value of the stufe property.
     * 
     */
    public void setStufe(int value) {
        this.stufe = value;
    }

}
