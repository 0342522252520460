package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAktuelleBonusTouren complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAktuelleBonusTouren", propOrder = {
    "betriebid",
    "geraeteID"
})
public class GetAktuelleBonusTouren {

    // As a primitive long, betriebid reads as 0 when the element is absent.
    protected long betriebid;
    // This follows betriebid in the propOrder sequence and is null when unset.
    protected String geraeteID;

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
        // This returns null if no geraeteID element was present.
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
