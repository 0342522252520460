package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for neuerAntrag complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="neuerAntrag">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="lokalerBetrieb" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "neuerAntrag", propOrder = {
    "lokalerBetrieb",
    "geraeteID"
})
public class NeuerAntrag {

    // Primitive boolean, so an absent element reads as false.
    protected boolean lokalerBetrieb;
    // Optional element; it stays null when absent.
    protected String geraeteID;

    /**
     * Gets the value of the lokalerBetrieb property.
     * 
     */
    public boolean isLokalerBetrieb() {
        return lokalerBetrieb;
    }

    /**
     * Sets the value of the lokalerBetrieb property.
     * 
     */
    public void setLokalerBetrieb(boolean value) {
        this.lokalerBetrieb = value;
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
