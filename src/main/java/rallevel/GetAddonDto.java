package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAddonDto complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAddonDto", propOrder = {
    "id",
    "geraeteID"
})
public class GetAddonDto {

    // As a primitive, id defaults to 0 when the element is missing, so the absence of an id cannot
    // be detected here.
    protected long id;
    // This follows id in the propOrder sequence. It is null and omitted from the XML when unset.
    protected String geraeteID;

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(long value) {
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
        // This may return null when no geraeteID was supplied.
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
