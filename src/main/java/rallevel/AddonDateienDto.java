package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for addonDateienDto complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addonDateienDto", propOrder = {
    "dateien",
    "id"
})
public class AddonDateienDto {

    // nillable permits nil entries, so a file name in the list may be null.
    @XmlElement(nillable = true)
    protected List<String> dateien;
    // Boxed Long, so null remains distinct from 0.
    protected Long id;

    /**
     * Gets the value of the dateien property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the dateien property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDateien().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     */
    public List<String> getDateien() {
        // Lazily created, so callers always get a list, even when no dateien elements were read.
        // There is no setter, so changes go through this reference.
        if (dateien == null) {
            dateien = new ArrayList<>();
        }
        return this.dateien;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is {@link Long }
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is {@link Long }
     */
    public void setId(Long value) {
        this.id = value;
    }

}
