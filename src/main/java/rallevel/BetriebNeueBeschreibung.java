package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for betriebNeueBeschreibung complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="betriebNeueBeschreibung">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="neu" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "betriebNeueBeschreibung", propOrder = {
    "neu",
    "betriebid",
    "geraeteID"
})
public class BetriebNeueBeschreibung {

    // With field access, JAXB binds these fields directly and writes them in propOrder sequence.
    // Reordering propOrder changes the element order the schema expects.
    protected String neu;
    // A primitive long, so a missing betriebid element leaves 0 and cannot be told apart from an
    // explicit 0.
    protected long betriebid;
    // Both strings are minOccurs 0 in the schema, so either may be null after unmarshalling;
    // callers must check before use.
    protected String geraeteID;

    /**
     * Gets the value of the neu property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNeu() {
        return neu;
    }

    /**
     * Sets the value of the neu property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNeu(String value) {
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
