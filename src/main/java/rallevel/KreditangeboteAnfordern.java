package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse f\u00fcr kreditangeboteAnfordern complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="kreditangeboteAnfordern">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="kredithoehe" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="betriebid" type="{http://www.w3.org/2001/XMLSchema}long"/>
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
@XmlType(name = "kreditangeboteAnfordern", propOrder = {
    "kredithoehe",
    "betriebid",
    "geraeteID"
})
public class KreditangeboteAnfordern {

    // A primitive int gives 0 when kredithoehe is absent, so a missing amount looks like an
    // explicit 0.
    protected int kredithoehe;
    // Also defaults to 0 when absent.
    protected long betriebid;
    // Null when the optional element is absent.
    protected String geraeteID;

    /**
     * Ruft den Wert der kredithoehe-Eigenschaft ab.
     * 
     */
    public int getKredithoehe() {
        return kredithoehe;
    }

    /**
     * Legt den Wert der kredithoehe-Eigenschaft fest.
     * 
     */
    public void setKredithoehe(int value) {
        this.kredithoehe = value;
    }

    /**
     * Ruft den Wert der betriebid-Eigenschaft ab.
     * 
     */
    public long getBetriebid() {
        return betriebid;
    }

    /**
     * Legt den Wert der betriebid-Eigenschaft fest.
     * 
     */
    public void setBetriebid(long value) {
        this.betriebid = value;
    }

    /**
     * Ruft den Wert der geraeteID-Eigenschaft ab.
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
     * Legt den Wert der geraeteID-Eigenschaft fest.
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
