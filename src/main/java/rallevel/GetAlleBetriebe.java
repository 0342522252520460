package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAlleBetriebe complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAlleBetriebe", propOrder = {
    "geraeteId",
    "auchInsolvente"
})
public class GetAlleBetriebe {

    // propOrder puts geraeteId before auchInsolvente. The field is null when unset.
    protected String geraeteId;
    // As a primitive, auchInsolvente defaults to false when the element is missing.
    protected boolean auchInsolvente;

    /**
     * Gets the value of the geraeteId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeraeteId() {
        // This returns null if geraeteId was not sent.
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

    /**
     * Gets the value of the auchInsolvente property.
     * 
     */
    public boolean isAuchInsolvente() {
        return auchInsolvente;
    }

    /**
     * Sets the value of the auchInsolvente property.
     * 
     */
    public void setAuchInsolvente(boolean value) {
        this.auchInsolvente = value;
    }

}
