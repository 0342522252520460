package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für LfreieTermine2-Klasse.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LfreieTermine2", propOrder = {
    "day",
    "month",
    "year",
    "dauer",
    "betriebsintern",
    "de",
    "geraeteId"
})
public class LfreieTermine2 {

    // This class uses the same date layout as LfreieTermine: day and month as byte, year and dauer
    // as short, with the same value ranges.
    protected byte day;
    protected byte month;
    protected short year;
    protected short dauer;
    protected boolean betriebsintern;
    // The extra flag that sets this apart from LfreieTermine. Its position in propOrder, after
    // betriebsintern, fixes where it appears in the XML.
    protected boolean de;
    // Declared last to match the propOrder. Moving it without changing propOrder changes nothing
    // on the wire, but propOrder and the fields must name the same set.
    protected String geraeteId;

    /**
     * Ruft den Wert der day-Eigenschaft ab.
     * 
     */
    public byte getDay() {
        return day;
    }

    /**
     * Legt den Wert der day-Eigenschaft fest.
     * 
     */
    public void setDay(byte value) {
        this.day = value;
    }

    /**
     * Ruft den Wert der month-Eigenschaft ab.
     * 
     */
    public byte getMonth() {
        return month;
    }

    /**
     * Legt den Wert der month-Eigenschaft fest.
     * 
     */
    public void setMonth(byte value) {
        this.month = value;
    }

    /**
     * Ruft den Wert der year-Eigenschaft ab.
     * 
     */
    public short getYear() {
        return year;
    }

    /**
     * Legt den Wert der year-Eigenschaft fest.
     * 
     */
    public void setYear(short value) {
        this.year = value;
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
     * Ruft den Wert der de-Eigenschaft ab.
     * 
     */
    public boolean isDe() {
        return de;
    }

    /**
     * Legt den Wert der de-Eigenschaft fest.
     * 
     */
    public void setDe(boolean value) {
        this.de = value;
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
