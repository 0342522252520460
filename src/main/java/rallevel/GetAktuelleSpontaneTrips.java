package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAktuelleSpontaneTrips complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAktuelleSpontaneTrips", propOrder = {
    "karte",
    "betriebid",
    "geraeteID"
})
public class GetAktuelleSpontaneTrips {

    // propOrder fixes the element sequence as karte, then betriebid, then geraeteID. Reordering
    // these fields does not change the XML order.
    protected String karte;
    // Because betriebid is a primitive, a missing element unmarshals as 0, so 0 and an absent
    // value look the same.
    protected long betriebid;
    // This is null, and omitted from the XML, when unset.
    protected String geraeteID;

    /**
     * Gets the value of the karte property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKarte() {
        // This returns null when no karte element was present.
        return karte;
    }

    /**
     * Sets the value of the karte property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKarte(String value) {
        this.karte = value;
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
        // This returns null if geraeteID is absent.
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
