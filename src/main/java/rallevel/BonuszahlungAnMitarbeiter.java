package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for bonuszahlungAnMitarbeiter complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="bonuszahlungAnMitarbeiter">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mitarbeiterid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="betrag" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="grund" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "bonuszahlungAnMitarbeiter", propOrder = {
    "mitarbeiterid",
    "betrag",
    "grund",
    "betriebid",
    "geraeteID"
})
public class BonuszahlungAnMitarbeiter {

    // Element order follows propOrder, with mitarbeiterid first; primitive long, so it defaults to
    // 0 when unset.
    protected long mitarbeiterid;
    // Primitive int, so betrag is required and is sent as 0 if never set.
    protected int betrag;
    // Optional; null omits grund.
    protected String grund;
    // Primitive long, so betriebid is always present in the message.
    protected long betriebid;
    // Capital ID spelling is the element name under field access, so renaming it would break the
    // schema match.
    protected String geraeteID;

    /**
     * Gets the value of the mitarbeiterid property.
     * 
     */
    public long getMitarbeiterid() {
        return mitarbeiterid;
    }

    /**
     * Sets the value of the mitarbeiterid property.
     * 
     */
    public void setMitarbeiterid(long value) {
        this.mitarbeiterid = value;
    }

    /**
     * Gets the value of the betrag property.
     * 
     */
    public int getBetrag() {
        return betrag;
    }

    /**
     * Sets the value of the betrag property.
     * 
     */
    public void setBetrag(int value) {
        this.betrag = value;
    }

    /**
     * Gets the value of the grund property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGrund() {
        return grund;
    }

    /**
     * Sets the value of the grund property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGrund(String value) {
        this.grund = value;
    }

    /**
     * Gets the value of the betriebid property.
     * 
     */
    public long getBetriebid() {
        return betriebid;
    }

    /**
     * Sets the value of the betriebid property.
     * 
     */
    public void setBetriebid(long value) {
        this.betriebid = value;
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
