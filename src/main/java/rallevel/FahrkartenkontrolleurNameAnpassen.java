package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Zum Anpassen des Namens des Fahrkartenkontrolleurs
 * 		
 * 
 * <p>Java-Klasse für fahrkartenkontrolleurNameAnpassen complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="fahrkartenkontrolleurNameAnpassen">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="kontrolleurId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "fahrkartenkontrolleurNameAnpassen", propOrder = {
    "kontrolleurId",
    "name",
    "betriebId",
    "geraeteId"
})
public class FahrkartenkontrolleurNameAnpassen {

    // The propOrder puts name between kontrolleurId and betriebId, so the fields must keep this
    // element order on the wire.
    protected int kontrolleurId;
    // Optional; null means the element was not sent, and the empty string is a different value.
    protected String name;
    protected long betriebId;
    // Null when absent; the other ids default to 0 when absent.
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
     * Ruft den Wert der name-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Legt den Wert der name-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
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
