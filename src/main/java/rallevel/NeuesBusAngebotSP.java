package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for neuesBusAngebotSP complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="neuesBusAngebotSP">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="busAngebot" type="busAngebotDTO" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "neuesBusAngebotSP", propOrder = {
    "busAngebot"
})
public class NeuesBusAngebotSP {

    // Optional element; it stays null when omitted.
    protected BusAngebotDto busAngebot;

    /**
     * Gets the value of the busAngebot property.
     * 
     * @return
     *     possible object is
     *     {@link BusAngebotDto }
     *     
     */
    public BusAngebotDto getBusAngebot() {
        // Returns the bound object itself; changes made through it affect this request.
        return busAngebot;
    }

    /**
     * Sets the value of the busAngebot property.
     * 
     * @param value
     *     allowed object is
     *     {@link BusAngebotDto }
     *     
     */
    public void setBusAngebot(BusAngebotDto value) {
        this.busAngebot = value;
    }

}
