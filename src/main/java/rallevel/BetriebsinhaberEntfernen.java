package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for betriebsinhaberEntfernen complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="betriebsinhaberEntfernen">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="betriebId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="geraeteId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "betriebsinhaberEntfernen", propOrder = {
    "id",
    "betriebId",
    "geraeteId"
})
public class BetriebsinhaberEntfernen {

    // Unlike the other request types, these fields use the spellings betriebId and geraeteId, and
    // the element names follow them exactly. Renaming them to match the other types would change
    // the XML elements.
    protected long id;
    // Both longs default to 0 when their element is absent, so id and betriebId of 0 may mean
    // missing.
    protected long betriebId;
    // geraeteId is minOccurs 0 and may be null after unmarshalling.
    protected String geraeteId;

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the betriebId property.
     * 
     */
    public long getBetriebId() {
        return betriebId;
    }

    /**
     * Sets the value of the betriebId property.
     * 
     */
    public void setBetriebId(long value) {
        this.betriebId = value;
    }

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

}
