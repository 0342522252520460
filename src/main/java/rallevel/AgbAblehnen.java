package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB request wrapper carrying only geraeteID. The element is a String, and it may be null when
 * unmarshalled.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "agbAblehnen", propOrder = {
    "geraeteID"
})
public class AgbAblehnen {

    protected String geraeteID;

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
