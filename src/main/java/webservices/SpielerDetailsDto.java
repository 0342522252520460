package webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the per-player result of getSpielerDetails and getAlleSpielerDetails. It carries only
 * logo and trip, the same values that are sent through logoAktualisieren and tripAktualisieren.
 * Either value may be null if the response omits it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "spielerDetailsDto", propOrder = {
    "logo",
    "trip"
})
public class SpielerDetailsDto {

    protected String logo;
    protected String trip;

    /**
     * Gets the value of the logo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLogo() {
        return logo;
    }

    /**
     * Sets the value of the logo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLogo(String value) {
        this.logo = value;
    }

    /**
     * Gets the value of the trip property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTrip() {
        return trip;
    }

    /**
     * Sets the value of the trip property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTrip(String value) {
        this.trip = value;
    }

}
