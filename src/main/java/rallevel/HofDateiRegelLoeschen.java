package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for hofDateiRegelLoeschen complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="hofDateiRegelLoeschen">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="karteHofDateiRegel" type="{http://rallevel/}karteHofDateiRegel" minOccurs="0"/>
 *         &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hofDateiRegelLoeschen", propOrder = {
    "karteHofDateiRegel",
    "geraeteID"
})
public class HofDateiRegelLoeschen {

    // Both elements are optional, so either field may be null after unmarshalling.
    protected KarteHofDateiRegel karteHofDateiRegel;
    protected String geraeteID;

    /**
     * Gets the value of the karteHofDateiRegel property.
     * 
     * @return
     *     possible object is
     *     {@link KarteHofDateiRegel }
     *     
     */
    public KarteHofDateiRegel getKarteHofDateiRegel() {
        // Null when the request carried no karteHofDateiRegel element.
        return karteHofDateiRegel;
    }

    /**
     * Sets the value of the karteHofDateiRegel property.
     * 
     * @param value
     *     allowed object is
     *     {@link KarteHofDateiRegel }
     *     
     */
    public void setKarteHofDateiRegel(KarteHofDateiRegel value) {
        // Keeps the given reference, so the caller's object is shared rather than copied.
        this.karteHofDateiRegel = value;
    }

    /**
     * Gets the value of the geraeteID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeraeteID() {
        // Null when the geraeteID element was absent.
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
        // Stored unchanged; null omits the element when marshalled.
        this.geraeteID = value;
    }

}
