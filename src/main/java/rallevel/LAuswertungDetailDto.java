package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse f\u00fcr lAuswertungDetailDto complex type.
 * 
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 * 
 * <pre>
 * &lt;complexType name="lAuswertungDetailDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="abgeschlosseneTouren" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="anteilBetrieb" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="anteilTeilnehmer" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="erspieltesGeld" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="fahrgastzufriedenheit" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="gefahreneStrecke" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="puenktlichkeit" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="teilnehmerAnteile" type="{http://rallevel/}lTeilnehmerAnteilDto" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lAuswertungDetailDto", propOrder = {
    "abgeschlosseneTouren",
    "anteilBetrieb",
    "anteilTeilnehmer",
    "erspieltesGeld",
    "fahrgastzufriedenheit",
    "gefahreneStrecke",
    "puenktlichkeit",
    "teilnehmerAnteile"
})
public class LAuswertungDetailDto {

    // All int and byte fields are primitives and read as 0 when their element is missing.
    protected int abgeschlosseneTouren;
    protected int anteilBetrieb;
    protected int anteilTeilnehmer;
    protected int erspieltesGeld;
    // fahrgastzufriedenheit and puenktlichkeit are bytes, limited to -128 to 127, while the money
    // and distance fields are ints.
    protected byte fahrgastzufriedenheit;
    protected int gefahreneStrecke;
    protected byte puenktlichkeit;
    // nillable lets a list entry be sent as xsi:nil, so null items may appear inside the list.
    @XmlElement(nillable = true)
    protected List<LTeilnehmerAnteilDto> teilnehmerAnteile;

    /**
     * Ruft den Wert der abgeschlosseneTouren-Eigenschaft ab.
     * 
     */
    public int getAbgeschlosseneTouren() {
        return abgeschlosseneTouren;
    }

    /**
     * Legt den Wert der abgeschlosseneTouren-Eigenschaft fest.
     * 
     */
    public void setAbgeschlosseneTouren(int value) {
        this.abgeschlosseneTouren = value;
    }

    /**
     * Ruft den Wert der anteilBetrieb-Eigenschaft ab.
     * 
     */
    public int getAnteilBetrieb() {
        return anteilBetrieb;
    }

    /**
     * Legt den Wert der anteilBetrieb-Eigenschaft fest.
     * 
     */
    public void setAnteilBetrieb(int value) {
        this.anteilBetrieb = value;
    }

    /**
     * Ruft den Wert der anteilTeilnehmer-Eigenschaft ab.
     * 
     */
    public int getAnteilTeilnehmer() {
        return anteilTeilnehmer;
    }

    /**
     * Legt den Wert der anteilTeilnehmer-Eigenschaft fest.
     * 
     */
    public void setAnteilTeilnehmer(int value) {
        this.anteilTeilnehmer = value;
    }

    /**
     * Ruft den Wert der erspieltesGeld-Eigenschaft ab.
     * 
     */
    public int getErspieltesGeld() {
        return erspieltesGeld;
    }

    /**
     * Legt den Wert der erspieltesGeld-Eigenschaft fest.
     * 
     */
    public void setErspieltesGeld(int value) {
        this.erspieltesGeld = value;
    }

    /**
     * Ruft den Wert der fahrgastzufriedenheit-Eigenschaft ab.
     * 
     */
    public byte getFahrgastzufriedenheit() {
        return fahrgastzufriedenheit;
    }

    /**
     * Legt den Wert der fahrgastzufriedenheit-Eigenschaft fest.
     * 
     */
    public void setFahrgastzufriedenheit(byte value) {
        this.fahrgastzufriedenheit = value;
    }

    /**
     * Ruft den Wert der gefahreneStrecke-Eigenschaft ab.
     * 
     */
    public int getGefahreneStrecke() {
        return gefahreneStrecke;
    }

    /**
     * Legt den Wert der gefahreneStrecke-Eigenschaft fest.
     * 
     */
    public void setGefahreneStrecke(int value) {
        this.gefahreneStrecke = value;
    }

    /**
     * Ruft den Wert der puenktlichkeit-Eigenschaft ab.
     * 
     */
    public byte getPuenktlichkeit() {
        return puenktlichkeit;
    }

    /**
     * Legt den Wert der puenktlichkeit-Eigenschaft fest.
     * 
     */
    public void setPuenktlichkeit(byte value) {
        this.puenktlichkeit = value;
    }

    /**
     * Gets the value of the teilnehmerAnteile property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the teilnehmerAnteile property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTeilnehmerAnteile().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LTeilnehmerAnteilDto }
     * 
     * 
     */
    public List<LTeilnehmerAnteilDto> getTeilnehmerAnteile() {
        // The list is created on first call, so it is never null. An absent element and an empty
        // list both give an empty list, and edits to the returned list change this object.
        if (teilnehmerAnteile == null) {
            teilnehmerAnteile = new ArrayList<LTeilnehmerAnteilDto>();
        }
        return this.teilnehmerAnteile;
    }

}
