package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB request wrapper. The dto and geraeteID elements are marshalled in that order. Either may be
 * null when unmarshalled, and nothing here checks for it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addonEintragen", propOrder = {
    "dto",
    "geraeteID"
})
public class AddonEintragen {

    protected AddonDto dto;
    protected String geraeteID;

    /**
     * Gets the value of the dto property.
     * 
     * @return
     *     possible object is
     *     {@link AddonDto }
     *     
     */
    public AddonDto getDto() {
        return dto;
    }

    /**
     * Sets the value of the dto property.
     * 
     * @param value
     *     allowed object is
     *     {@link AddonDto }
     *     
     */
    public void setDto(AddonDto value) {
        this.dto = value;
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
