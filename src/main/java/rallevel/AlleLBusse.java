package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alleLBusse", propOrder = {
    "depot",
    "betriebid"
})
public class AlleLBusse {

    protected byte depot;
    // A boxed Integer, unlike the primitive long betriebid in AlleBusse, so it can be null when it
    // is left out.
    protected Integer betriebid;

    /**
     * Gets the value of the depot property.
     * 
     */
    public byte getDepot() {
        return depot;
    }

    /**
     * Sets the value of the depot property.
     * 
     */
    public void setDepot(byte value) {
        this.depot = value;
    }

    /**
     * Gets the value of the betriebid property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getBetriebid() {
        return betriebid;
    }

    /**
     * Sets the value of the betriebid property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setBetriebid(Integer value) {
        this.betriebid = value;
    }

}
