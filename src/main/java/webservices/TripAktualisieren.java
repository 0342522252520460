package webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the one-way request body for tripAktualisieren, with id, karte and trip in that order.
 * Its field order matches the parameters of the interface method, and it must keep matching them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tripAktualisieren", propOrder = {
    "id",
    "karte",
    "trip"
})
public class TripAktualisieren {

    protected String id;
    protected String karte;
    protected String trip;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the karte property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKarte() {
        return karte;
    }

    /**
     * Sets the value of the karte property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKarte(String value) {
        this.karte = value;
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
        // The trip string is sent unchanged. Nothing here checks its length or its format.
        this.trip = value;
    }

}
