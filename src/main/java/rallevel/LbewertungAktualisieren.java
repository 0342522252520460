package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für LbewertungAktualisieren complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="LbewertungAktualisieren"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="bewertungId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="bewertungNeu" type="{http://www.w3.org/2001/XMLSchema}byte"/&gt;
 *         &lt;element name="kommentar" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="geraeteId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LbewertungAktualisieren", propOrder = {
    "bewertungId",
    "bewertungNeu",
    "kommentar",
    "geraeteId"
})
public class LbewertungAktualisieren {

    // Integer because the schema marks bewertungId minOccurs="0": null means the element was
    // absent and is then left out when marshalling.
    protected Integer bewertungId;
    // Primitive byte because bewertungNeu is required by the schema; an unset value marshals as 0
    // and is limited to -128..127.
    protected byte bewertungNeu;
    // Strings stay null when their optional elements are absent; null elements are omitted on
    // output rather than sent empty.
    protected String kommentar;
    protected String geraeteId;

    /**
     * Ruft den Wert der bewertungId-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getBewertungId() {
        return bewertungId;
    }

    /**
     * Legt den Wert der bewertungId-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setBewertungId(Integer value) {
        this.bewertungId = value;
    }

    /**
     * Ruft den Wert der bewertungNeu-Eigenschaft ab.
     * 
     */
    public byte getBewertungNeu() {
        return bewertungNeu;
    }

    /**
     * Legt den Wert der bewertungNeu-Eigenschaft fest.
     * 
     */
    public void setBewertungNeu(byte value) {
        this.bewertungNeu = value;
    }

    /**
     * Ruft den Wert der kommentar-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKommentar() {
        return kommentar;
    }

    /**
     * Legt den Wert der kommentar-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKommentar(String value) {
        this.kommentar = value;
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
