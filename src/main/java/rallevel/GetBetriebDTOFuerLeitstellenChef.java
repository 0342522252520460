package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getBetriebDTOFuerLeitstellenChef complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getBetriebDTOFuerLeitstellenChef">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="leitstellenfahrtId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getBetriebDTOFuerLeitstellenChef", propOrder = {
    "geraeteID",
    "leitstellenfahrtId"
})
public class GetBetriebDTOFuerLeitstellenChef {

    // Optional and stays null when the element is absent.
    protected String geraeteID;
    // A boxed Integer, not a primitive int, because the schema element is optional
    // (minOccurs="0"). Null means the element was missing, which is distinct from the value 0.
    protected Integer leitstellenfahrtId;

    /**
     * Gets the value of the geraeteID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeraeteID() {
        return geraeteID;
    }

    /**
     * Sets the value of the geraeteID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

    /**
     * Gets the value of the leitstellenfahrtId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLeitstellenfahrtId() {
        // May return null, and unboxing null into an int throws a NullPointerException.
        return leitstellenfahrtId;
    }

    /**
     * Sets the value of the leitstellenfahrtId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLeitstellenfahrtId(Integer value) {
        // Null leaves the element out of the request, while 0 is sent as a real value.
        this.leitstellenfahrtId = value;
    }

}
