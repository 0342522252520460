package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für LfreieTermine-Klasse.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LfreieTermine", propOrder = {
    "day",
    "month",
    "year",
    "dauer",
    "betriebsintern",
    "geraeteId"
})
public class LfreieTermine {

    // Byte and short follow the XSD types. A byte ranges from -128 to 127, so day 1-31 and month
    // 1-12 fit, and a short caps the year at 32767.
    protected byte day;
    protected byte month;
    protected short year;
    // A short, so the value must stay at or below 32767. A missing element leaves 0.
    protected short dauer;
    // A primitive boolean, so an absent element reads as false.
    protected boolean betriebsintern;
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
