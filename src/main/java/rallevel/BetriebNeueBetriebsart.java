package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for betriebNeueBetriebsart complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="betriebNeueBetriebsart">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="neu" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
@XmlType(name = "betriebNeueBetriebsart", propOrder = {
    "neu",
    "betriebid",
    "geraeteID"
})
public class BetriebNeueBetriebsart {

    // A primitive boolean, so a missing neu element reads as false, the same as an explicit false.
    // The fields are bound directly, in propOrder sequence.
    protected boolean neu;
    // A missing betriebid leaves 0, the same as an explicit 0.
    protected long betriebid;
    // geraeteID is minOccurs 0 and may be null after unmarshalling.
    protected String geraeteID;

    /**
     * Gets the value of the neu property.
     * 
     */
    public boolean isNeu() {
        return neu;
    }

    /**
     * Sets the value of the neu property.
     * 
     */
    public void setNeu(boolean value) {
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
