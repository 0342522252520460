package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAlleAddons complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAlleAddons", propOrder = {
    "art",
    "mitDateiliste",
    "geraeteID"
})
public class GetAlleAddons {

    // Because art is a byte, it accepts only values from -128 to 127, and it reads as 0 when the
    // element is missing.
    protected byte art;
    // As a primitive, mitDateiliste defaults to false when the element is absent.
    protected boolean mitDateiliste;
    // propOrder places this last, after art and mitDateiliste.
    protected String geraeteID;

    /**
     * Gets the value of the art property.
     * 
     */
    public byte getArt() {
        return art;
    }

    /**
     * Sets the value of the art property.
     * 
     */
    public void setArt(byte value) {
        this.art = value;
    }

    /**
     * Gets the value of the mitDateiliste property.
     * 
     */
    public boolean isMitDateiliste() {
        return mitDateiliste;
    }

    /**
     * Sets the value of the mitDateiliste property.
     * 
     */
    public void setMitDateiliste(boolean value) {
        this.mitDateiliste = value;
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
        // This returns null if no geraeteID element was present.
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
