package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Zum Entlassen des Fahrkartenkontrolleurs
 * 		
 * 
 * <p>Java-Klasse für fahrkartenkontrolleurEntlassen complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="fahrkartenkontrolleurEntlassen">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="kontrolleurId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="betriebId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="geraeteId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fahrkartenkontrolleurEntlassen", propOrder = {
    "kontrolleurId",
    "betriebId",
    "geraeteId"
})
public class FahrkartenkontrolleurEntlassen {

    // With field access JAXB binds these fields directly and ignores the accessors, so renaming a
    // field changes the wire element name unless an @XmlElement name is added.
    protected int kontrolleurId;
    // Both ids are primitives, so a missing element unmarshals to 0 rather than null, and 0 cannot
    // be told apart from an absent value.
    protected long betriebId;
    // The only optional element; it stays null when absent from the message.
    protected String geraeteId;

    /**
     * Ruft den Wert der kontrolleurId-Eigenschaft ab.
     * 
     */
    public int getKontrolleurId() {
        return kontrolleurId;
    }

    /**
     * Legt den Wert der kontrolleurId-Eigenschaft fest.
     * 
     */
    public void setKontrolleurId(int value) {
        this.kontrolleurId = value;
    }

    /**
     * Ruft den Wert der betriebId-Eigenschaft ab.
     * 
     */
    public long getBetriebId() {
        return betriebId;
    }

    /**
     * Legt den Wert der betriebId-Eigenschaft fest.
     * 
     */
    public void setBetriebId(long value) {
        this.betriebId = value;
    }

    /**
     * Ruft den Wert der geraeteId-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeraeteId() {
        return geraeteId;
    }

    /**
     * Legt den Wert der geraeteId-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGeraeteId(String value) {
        this.geraeteId = value;
    }

}
