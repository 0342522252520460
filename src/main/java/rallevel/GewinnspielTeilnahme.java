package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for gewinnspielTeilnahme complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "gewinnspielTeilnahme", propOrder = {
    "gewinnspielId",
    "geraeteId"
})
public class GewinnspielTeilnahme {

    // An int that defaults to 0 when the element is omitted. propOrder puts it before geraeteId.
    protected int gewinnspielId;
    // Null when absent. Note the spelling geraeteId here, which differs from geraeteID in some
    // sibling classes.
    protected String geraeteId;

    /**
     * Gets the value of the gewinnspielId property.
     * 
     */
    public int getGewinnspielId() {
        return gewinnspielId;
    }

    /**
     * Sets the value of the gewinnspielId property.
     * 
     */
    public void setGewinnspielId(int value) {
        this.gewinnspielId = value;
    }

    /**
     * Gets the value of the geraeteId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeraeteId() {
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
