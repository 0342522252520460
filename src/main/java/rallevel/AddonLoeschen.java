package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB request wrapper. id is boxed here, so it can be null, unlike the primitive id in the other
 * wrappers. The id and geraeteID elements are sent in that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addonLoeschen", propOrder = {
    "id",
    "geraeteID"
})
public class AddonLoeschen {

    protected Long id;
    protected String geraeteID;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setId(Long value) {
        this.id = value;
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
