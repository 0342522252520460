package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAddonDateien complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAddonDateien", propOrder = {
    "addonIds",
    "geraeteID"
})
public class GetAddonDateien {

    // The explicit Long type tells JAXB how to bind each repeated addonIds element, one element
    // per list entry. Duplicate ids are kept as they are.
    @XmlElement(type = Long.class)
    protected List<Long> addonIds;
    // propOrder puts geraeteID after all addonIds elements in the XML.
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
        // The list is created on first access, so callers can add ids straight away without a
        // setter. It never returns null.
        if (addonIds == null) {
            addonIds = new ArrayList<Long>();
        }
        // The caller receives the stored list itself; ids added to it are the ones sent with the
        // request.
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
        // This returns null if geraeteID was not set or not present in the XML.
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
