package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getVerkaufsangebote complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVerkaufsangebote", propOrder = {
    "betriebId",
    "geraeteId"
})
public class GetVerkaufsangebote {

    // This class spells it betriebId, not betriebid as in some siblings; the XML element name
    // follows the field name exactly.
    protected long betriebId;
    // geraeteId is null when absent, and its element comes second in the XML, per propOrder.
    protected String geraeteId;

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
