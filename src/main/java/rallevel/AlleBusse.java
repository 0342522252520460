package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB request wrapper. The elements go out in the order depot, geraeteID, betriebid. depot and
 * betriebid are primitives, so a missing one reads back as 0.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "alleBusse", propOrder = {
    "depot",
    "geraeteID",
    "betriebid"
})
public class AlleBusse {

    protected byte depot;
    protected String geraeteID;
    protected long betriebid;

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

}
