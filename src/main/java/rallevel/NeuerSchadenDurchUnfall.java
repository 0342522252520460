package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for neuerSchadenDurchUnfall complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="neuerSchadenDurchUnfall">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="schadensId" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="busId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="lGeraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "neuerSchadenDurchUnfall", propOrder = {
    "schadensId",
    "busId",
    "geraeteID",
    "lGeraeteID"
})
public class NeuerSchadenDurchUnfall {

    // The xs:byte range is -128..127; values outside it fail to bind.
    protected byte schadensId;
    // Primitive long; an absent element reads as 0.
    protected long busId;
    protected String geraeteID;
    // The XML name stays lGeraeteID, taken from the field name, even though the accessors are
    // named getLGeraeteID and setLGeraeteID.
    protected String lGeraeteID;

    /**
     * Gets the value of the schadensId property.
     * 
     */
    public byte getSchadensId() {
        return schadensId;
    }

    /**
     * Sets the value of the schadensId property.
     * 
     */
    public void setSchadensId(byte value) {
        this.schadensId = value;
    }

    /**
     * Gets the value of the busId property.
     * 
     */
    public long getBusId() {
        return busId;
    }

    /**
     * Sets the value of the busId property.
     * 
     */
    public void setBusId(long value) {
        this.busId = value;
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
        // Optional element; it is null when absent.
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

    /**
     * Gets the value of the lGeraeteID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLGeraeteID() {
        return lGeraeteID;
    }

    /**
     * Sets the value of the lGeraeteID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLGeraeteID(String value) {
        this.lGeraeteID = value;
    }

}
