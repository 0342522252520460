package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAlleLeitstellenfahrten complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getAlleLeitstellenfahrten">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="geraeteId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="betriebe" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAlleLeitstellenfahrten", propOrder = {
    "geraeteId",
    "betriebe"
})
public class GetAlleLeitstellenfahrten {

    // Null when the geraeteId element is absent, which the schema allows with minOccurs="0". The
    // spelling "geraeteId" with a lower-case d must match the element name.
    protected String geraeteId;
    // Declares the element type so each list entry is mapped as an xs:long. A null list and an
    // empty list both serialize as no betriebe elements.
    @XmlElement(type = Long.class)
    protected List<Long> betriebe;

    /**
     * Gets the value of the geraeteId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeraeteId() {
        // May return null when no geraeteId was sent.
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
        // Setting null leaves the geraeteId element out of the request.
        this.geraeteId = value;
    }

    /**
     * Gets the value of the betriebe property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the betriebe property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBetriebe().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getBetriebe() {
        // The list is created on first use, so callers can add ids straight away without a null
        // check.
        if (betriebe == null) {
            betriebe = new ArrayList<Long>();
        }
        // The live list is returned. Each Long added here becomes its own betriebe element, in the
        // order of the list.
        return this.betriebe;
    }

}
