package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Zum Durchführen einer Fortbildung des Fahrkartenkontrolleurs
 * 		
 * 
 * <p>Java-Klasse für fahrkartenkontrolleurFortbilden complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="fahrkartenkontrolleurFortbilden">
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
@XmlType(name = "fahrkartenkontrolleurFortbilden", propOrder = {
    "kontrolleurId",
    "betriebId",
    "geraeteId"
})
public class FahrkartenkontrolleurFortbilden {

    // The fields are bound directly by name and in propOrder order. Renaming or reordering them
    // without updating propOrder makes the JAXB context fail to build.
    protected int kontrolleurId;
    // A primitive long cannot be null, so an omitted betriebId arrives as 0 instead of failing.
    protected long betriebId;
    // Optional in the schema; it is null whenever the element is missing.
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
