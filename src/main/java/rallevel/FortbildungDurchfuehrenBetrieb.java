package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Ob einem Mitarbeiter eines Busbetriebs eine Fortbildungsmassnahme durchgeführt werden kann
 * 		
 * 
 * <p>Java-Klasse für fortbildungDurchfuehrenBetrieb complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="fortbildungDurchfuehrenBetrieb">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fortbildungsid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="mitarbeiterid" type="{http://www.w3.org/2001/XMLSchema}long"/>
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
@XmlType(name = "fortbildungDurchfuehrenBetrieb", propOrder = {
    "fortbildungsid",
    "mitarbeiterid",
    "betriebid",
    "geraeteID"
})
public class FortbildungDurchfuehrenBetrieb {

    // All three ids are primitive longs and default to 0 if their elements are omitted.
    protected long fortbildungsid;
    protected long mitarbeiterid;
    protected long betriebid;
    // The only optional element in this request.
    protected String geraeteID;

    /**
     * Ruft den Wert der fortbildungsid-Eigenschaft ab.
     * 
     */
    public long getFortbildungsid() {
        return fortbildungsid;
    }

    /**
     * Legt den Wert der fortbildungsid-Eigenschaft fest.
     * 
     */
    public void setFortbildungsid(long value) {
        this.fortbildungsid = value;
    }

    /**
     * Ruft den Wert der mitarbeiterid-Eigenschaft ab.
     * 
     */
    public long getMitarbeiterid() {
        return mitarbeiterid;
    }

    /**
     * Legt den Wert der mitarbeiterid-Eigenschaft fest.
     * 
     */
    public void setMitarbeiterid(long value) {
        this.mitarbeiterid = value;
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
