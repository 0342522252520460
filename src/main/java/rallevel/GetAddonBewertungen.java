package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAddonBewertungen complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAddonBewertungen", propOrder = {
    "id",
    "geraeteID"
})
public class GetAddonBewertungen {

    // Because id is a primitive long, a request without an id element unmarshals as 0. Zero
    // therefore cannot be told apart from a missing id.
    protected long id;
    // propOrder places this element after id in the XML sequence. It is null when absent.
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
        // This returns null when no geraeteID element was present.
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
