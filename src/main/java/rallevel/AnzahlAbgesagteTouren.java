package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB request wrapper. The elements go out in the order betriebid, geraeteID. betriebid is
 * primitive, so it defaults to 0.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anzahlAbgesagteTouren", propOrder = {
    "betriebid",
    "geraeteID"
})
public class AnzahlAbgesagteTouren {

    protected long betriebid;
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
