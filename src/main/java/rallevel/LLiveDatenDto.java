package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für lLiveDatenDto complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="lLiveDatenDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="aktuelleTour" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="EAT" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="fahrgaeste" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="spieler" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="verspaetung" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="zeitstempel" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lLiveDatenDto", propOrder = {
    "aktuelleTour",
    "eat",
    "fahrgaeste",
    "spieler",
    "verspaetung",
    "zeitstempel"
})
public class LLiveDatenDto {

    // Every field is primitive, so every element is always written; an unset field goes out as 0.
    protected long aktuelleTour;
    // The XML element name is upper case while the Java field is lower case. Keep the mapping when
    // renaming, or the wire name changes.
    @XmlElement(name = "EAT")
    protected long eat;
    protected short fahrgaeste;
    protected int spieler;
    // Declared short, so values outside -32768..32767 cannot be represented.
    protected short verspaetung;
    // Unlike start and ende in the Leitstellenfahrt DTO, this is a primitive long and cannot be
    // absent.
    protected long zeitstempel;

    /**
     * Ruft den Wert der aktuelleTour-Eigenschaft ab.
     * 
     */
    public long getAktuelleTour() {
        return aktuelleTour;
    }

    /**
     * Legt den Wert der aktuelleTour-Eigenschaft fest.
     * 
     */
    public void setAktuelleTour(long value) {
        this.aktuelleTour = value;
    }

    /**
     * Ruft den Wert der eat-Eigenschaft ab.
     * 
     */
    public long getEAT() {
        return eat;
    }

    /**
     * Legt den Wert der eat-Eigenschaft fest.
     * 
     */
    public void setEAT(long value) {
        this.eat = value;
    }

    /**
     * Ruft den Wert der fahrgaeste-Eigenschaft ab.
     * 
     */
    public short getFahrgaeste() {
        return fahrgaeste;
    }

    /**
     * Legt den Wert der fahrgaeste-Eigenschaft fest.
     * 
     */
    public void setFahrgaeste(short value) {
        this.fahrgaeste = value;
    }

    /**
     * Ruft den Wert der spieler-Eigenschaft ab.
     * 
     */
    public int getSpieler() {
        return spieler;
    }

    /**
     * Legt den Wert der spieler-Eigenschaft fest.
     * 
     */
    public void setSpieler(int value) {
        this.spieler = value;
    }

    /**
     * Ruft den Wert der verspaetung-Eigenschaft ab.
     * 
     */
    public short getVerspaetung() {
        return verspaetung;
    }

    /**
     * Legt den Wert der verspaetung-Eigenschaft fest.
     * 
     */
    public void setVerspaetung(short value) {
        this.verspaetung = value;
    }

    /**
     * Ruft den Wert der zeitstempel-Eigenschaft ab.
     * 
     */
    public long getZeitstempel() {
        return zeitstempel;
    }

    /**
     * Legt den Wert der zeitstempel-Eigenschaft fest.
     * 
     */
    public void setZeitstempel(long value) {
        this.zeitstempel = value;
    }

}
