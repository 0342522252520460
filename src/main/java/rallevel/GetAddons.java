package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAddons complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAddons", propOrder = {
    "addonIds",
    "geraeteID"
})
public class GetAddons {

    // Each list entry is marshalled as its own addonIds element of type Long. Order and duplicates
    // are preserved.
    @XmlElement(type = Long.class)
    protected List<Long> addonIds;
    // propOrder places this field after the addonIds sequence.
    protected String geraeteID;

    /**
     * Gets the value of the addonIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the addonIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAddonIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getAddonIds() {
        // The list is created on demand and never returns null. Filling it through this getter is
        // the only way to set the ids.
        if (addonIds == null) {
            addonIds = new ArrayList<Long>();
        }
        // The stored list itself is returned, so the caller's additions are sent with the request.
        return this.addonIds;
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
        // This returns null when the geraeteID element is absent.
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
