package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAbgeschlosseneTourenProKarte complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAbgeschlosseneTourenProKarte", propOrder = {
    "geraeteId"
})
public class GetAbgeschlosseneTourenProKarte {

    // With FIELD access, JAXB reads and writes this field directly rather than going through the
    // getter and setter. A null value is left out of the marshalled XML.
    protected String geraeteId;

    /**
     * Gets the value of the geraeteId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeraeteId() {
        // This returns null when the request carried no geraeteId element.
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
