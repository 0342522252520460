package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für leitstellenfahrtGruenden complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="leitstellenfahrtGruenden"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="privat" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="betriebsintern" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="betriebId" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="start" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="dauer" type="{http://www.w3.org/2001/XMLSchema}short"/&gt;
 *         &lt;element name="zeitverschiebung" type="{http://www.w3.org/2001/XMLSchema}byte"/&gt;
 *         &lt;element name="karte" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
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
@XmlType(name = "leitstellenfahrtGruenden", propOrder = {
    "privat",
    "betriebsintern",
    "betriebId",
    "start",
    "dauer",
    "zeitverschiebung",
    "karte",
    "geraeteId"
})
public class LeitstellenfahrtGruenden {

    // The boolean, long, short and byte fields are required by the schema and primitive, so unset
    // ones are sent as false or 0; only karte and geraeteId may be absent (null).
    protected boolean privat;
    protected boolean betriebsintern;
    protected long betriebId;
    protected long start;
    // dauer is a short, so values must stay within -32768..32767; zeitverschiebung as a byte
    // within -128..127.
    protected short dauer;
    protected byte zeitverschiebung;
    protected String karte;
    protected String geraeteId;

    /**
     * Ruft den Wert der privat-Eigenschaft ab.
     * 
     */
    public boolean isPrivat() {
        return privat;
    }

    /**
     * Legt den Wert der privat-Eigenschaft fest.
     * 
     */
    public void setPrivat(boolean value) {
        this.privat = value;
    }

    /**
     * Ruft den Wert der betriebsintern-Eigenschaft ab.
     * 
     */
    public boolean isBetriebsintern() {
        return betriebsintern;
    }

    /**
     * Legt den Wert der betriebsintern-Eigenschaft fest.
     * 
     */
    public void setBetriebsintern(boolean value) {
        this.betriebsintern = value;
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
     * Ruft den Wert der start-Eigenschaft ab.
     * 
     */
    public long getStart() {
        return start;
    }

    /**
     * Legt den Wert der start-Eigenschaft fest.
     * 
     */
    public void setStart(long value) {
        this.start = value;
    }

    /**
     * Ruft den Wert der dauer-Eigenschaft ab.
     * 
     */
    public short getDauer() {
        return dauer;
    }

    /**
     * Legt den Wert der dauer-Eigenschaft fest.
     * 
     */
    public void setDauer(short value) {
        this.dauer = value;
    }

    /**
     * Ruft den Wert der zeitverschiebung-Eigenschaft ab.
     * 
     */
    public byte getZeitverschiebung() {
        return zeitverschiebung;
    }

    /**
     * Legt den Wert der zeitverschiebung-Eigenschaft fest.
     * 
     */
    public void setZeitverschiebung(byte value) {
        this.zeitverschiebung = value;
    }

    /**
     * Ruft den Wert der karte-Eigenschaft ab.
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
     * Legt den Wert der karte-Eigenschaft fest.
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
