package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für lLeitstellenfahrtSpielerInfos complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="lLeitstellenfahrtSpielerInfos">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="leiter" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="leitstellenfahrtZuEnde" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="naechsteTour" type="belegterTripDto" minOccurs="0"/>
 *         &lt;element name="ungeleseneNachrichten" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lLeitstellenfahrtSpielerInfos", propOrder = {
    "leiter",
    "leitstellenfahrtZuEnde",
    "naechsteTour",
    "ungeleseneNachrichten"
})
public class LLeitstellenfahrtSpielerInfos {

    // Primitive fields are required elements, so an instance created without setters sends false
    // and 0.
    protected boolean leiter;
    protected boolean leitstellenfahrtZuEnde;
    // Optional element; null omits it. The getter returns the held reference, so changes made
    // through it show up in this object.
    protected BelegterTripDto naechsteTour;
    protected short ungeleseneNachrichten;

    /**
     * Ruft den Wert der leiter-Eigenschaft ab.
     * 
     */
    public boolean isLeiter() {
        return leiter;
    }

    /**
     * Legt den Wert der leiter-Eigenschaft fest.
     * 
     */
    public void setLeiter(boolean value) {
        this.leiter = value;
    }

    /**
     * Ruft den Wert der leitstellenfahrtZuEnde-Eigenschaft ab.
     * 
     */
    public boolean isLeitstellenfahrtZuEnde() {
        return leitstellenfahrtZuEnde;
    }

    /**
     * Legt den Wert der leitstellenfahrtZuEnde-Eigenschaft fest.
     * 
     */
    public void setLeitstellenfahrtZuEnde(boolean value) {
        this.leitstellenfahrtZuEnde = value;
    }

    /**
     * Ruft den Wert der naechsteTour-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link BelegterTripDto }
     *     
     */
    public BelegterTripDto getNaechsteTour() {
        return naechsteTour;
    }

    /**
     * Legt den Wert der naechsteTour-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link BelegterTripDto }
     *     
     */
    public void setNaechsteTour(BelegterTripDto value) {
        this.naechsteTour = value;
    }

    /**
     * Ruft den Wert der ungeleseneNachrichten-Eigenschaft ab.
     * 
     */
    public short getUngeleseneNachrichten() {
        return ungeleseneNachrichten;
    }

    /**
     * Legt den Wert der ungeleseneNachrichten-Eigenschaft fest.
     * 
     */
    public void setUngeleseneNachrichten(short value) {
        this.ungeleseneNachrichten = value;
    }

}
