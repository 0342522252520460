package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for betriebNeueLohnabgabe complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="betriebNeueLohnabgabe">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="neu" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="betriebid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "betriebNeueLohnabgabe", propOrder = {
    "neu",
    "betriebid",
    "geraeteID"
})
public class BetriebNeueLohnabgabe {

    // neu is a primitive byte, limited to -128 to 127; a missing element reads as 0. The fields
    // are bound directly, in propOrder sequence.
    protected byte neu;
    // A missing betriebid leaves 0, the same as an explicit 0.
    protected long betriebid;
    // geraeteID is minOccurs 0 and may be null after unmarshalling.
    protected String geraeteID;

    /**
     * Gets the value of the neu property.
     * 
     */
    public byte getNeu() {
        return neu;
    }

    /**
     * Sets the value of the neu property.
     * 
     */
    public void setNeu(byte value) {
        this.neu = value;
    }

    /**
     * Gets the value of the betriebid property.
     * 
     */
    public long getBetriebid() {
        return betriebid;
    }

    /**
     * Sets the value of the betriebid property.
     * 
     */
    public void setBetriebid(long value) {
        this.betriebid = value;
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

}
