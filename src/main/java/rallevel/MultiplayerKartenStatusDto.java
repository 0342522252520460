package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für multiplayerKartenStatusDto complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="multiplayerKartenStatusDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="aktiveKonzessionen" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ferien" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="ferienVon" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="imLssFreigegeben" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="kartenname" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="linienPackLinien" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="trips" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="tripsVon" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="wetter" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="wetterVon" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "multiplayerKartenStatusDto", propOrder = {
    "aktiveKonzessionen",
    "ferien",
    "ferienVon",
    "imLssFreigegeben",
    "kartenname",
    "linienPackLinien",
    "trips",
    "tripsVon",
    "wetter",
    "wetterVon"
})
public class MultiplayerKartenStatusDto {

    // Primitive int; it is 0 when the element is missing from a response.
    protected int aktiveKonzessionen;
    // Each boolean flag (ferien, trips, imLssFreigegeben) is a required element and defaults to
    // false. The paired *Von strings are optional and may be null independently of their flag.
    protected boolean ferien;
    protected String ferienVon;
    protected boolean imLssFreigegeben;
    protected String kartenname;
    // nillable means individual list entries may be xsi:nil. The list can therefore contain null
    // elements, so iterate with null checks.
    @XmlElement(nillable = true)
    protected List<String> linienPackLinien;
    protected boolean trips;
    protected String tripsVon;
    protected String wetter;
    protected String wetterVon;

    /**
     * Ruft den Wert der aktiveKonzessionen-Eigenschaft ab.
     * 
     */
    public int getAktiveKonzessionen() {
        return aktiveKonzessionen;
    }

    /**
     * Legt den Wert der aktiveKonzessionen-Eigenschaft fest.
     * 
     */
    public void setAktiveKonzessionen(int value) {
        this.aktiveKonzessionen = value;
    }

    /**
     * Ruft den Wert der ferien-Eigenschaft ab.
     * 
     */
    public boolean isFerien() {
        return ferien;
    }

    /**
     * Legt den Wert der ferien-Eigenschaft fest.
     * 
     */
    public void setFerien(boolean value) {
        this.ferien = value;
    }

    /**
     * Ruft den Wert der ferienVon-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFerienVon() {
        return ferienVon;
    }

    /**
     * Legt den Wert der ferienVon-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFerienVon(String value) {
        this.ferienVon = value;
    }

    /**
     * Ruft den Wert der imLssFreigegeben-Eigenschaft ab.
     * 
     */
    public boolean isImLssFreigegeben() {
        return imLssFreigegeben;
    }

    /**
     * Legt den Wert der imLssFreigegeben-Eigenschaft fest.
     * 
     */
    public void setImLssFreigegeben(boolean value) {
        this.imLssFreigegeben = value;
    }

    /**
     * Ruft den Wert der kartenname-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKartenname() {
        return kartenname;
    }

    /**
     * Legt den Wert der kartenname-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKartenname(String value) {
        this.kartenname = value;
    }

    /**
     * Gets the value of the linienPackLinien property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the linienPackLinien property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLinienPackLinien().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getLinienPackLinien() {
        // The list is created on first access, so this getter never returns null. Items are added
        // through the returned live list, because there is no setter.
        if (linienPackLinien == null) {
            linienPackLinien = new ArrayList<String>();
        }
        return this.linienPackLinien;
    }

    /**
     * Ruft den Wert der trips-Eigenschaft ab.
     * 
     */
    public boolean isTrips() {
        return trips;
    }

    /**
     * Legt den Wert der trips-Eigenschaft fest.
     * 
     */
    public void setTrips(boolean value) {
        this.trips = value;
    }

    /**
     * Ruft den Wert der tripsVon-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTripsVon() {
        return tripsVon;
    }

    /**
     * Legt den Wert der tripsVon-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTripsVon(String value) {
        this.tripsVon = value;
    }

    /**
     * Ruft den Wert der wetter-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWetter() {
        return wetter;
    }

    /**
     * Legt den Wert der wetter-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWetter(String value) {
        this.wetter = value;
    }

    /**
     * Ruft den Wert der wetterVon-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWetterVon() {
        return wetterVon;
    }

    /**
     * Legt den Wert der wetterVon-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWetterVon(String value) {
        this.wetterVon = value;
    }

}
