package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAbzeichenNamen complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAbzeichenNamen", propOrder = {
    "sprache"
})
public class GetAbzeichenNamen {

    // The field is bound directly because of FIELD access. It stays null, and is not written out,
    // when no sprache is set.
    protected String sprache;

    /**
     * Gets the value of the sprache property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSprache() {
        // This may return null if the request omitted the sprache element.
        return sprache;
    }

    /**
     * Sets the value of the sprache property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSprache(String value) {
        this.sprache = value;
    }

}
