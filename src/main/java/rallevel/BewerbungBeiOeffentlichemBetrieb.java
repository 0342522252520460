package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for bewerbungBeiOeffentlichemBetrieb complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="bewerbungBeiOeffentlichemBetrieb">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="betriebID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bewerbungBeiOeffentlichemBetrieb", propOrder = {
    "geraeteID",
    "betriebID"
})
public class BewerbungBeiOeffentlichemBetrieb {

    // The optional device id is null when the element is absent. The exact casing geraeteID is the
    // XML element name.
    protected String geraeteID;
    // A primitive long, betriebID is 0 if omitted. Callers cannot distinguish "no id sent" from an
    // id of 0.
    protected long betriebID;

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
     * Gets the value of the betriebID property.
     * 
     */
    public long getBetriebID() {
        return betriebID;
    }

    /**
     * Sets the value of the betriebID property.
     * 
     */
    public void setBetriebID(long value) {
        this.betriebID = value;
    }

}
