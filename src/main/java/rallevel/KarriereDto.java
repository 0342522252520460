package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for karriereDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="karriereDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="abzeichen" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="anzahlBusse" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="anzahlKarten" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="aufgaben" type="{http://rallevel/}aufgabeDto" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="gehaltsbonus" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="geld" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="kp" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="kpGesamt" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="limitBusse" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="limitKarten" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="reparaturbonus" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="vertretungsfahrtenDatum" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "karriereDto", propOrder = {
    "abzeichen",
    "anzahlBusse",
    "anzahlKarten",
    "aufgaben",
    "gehaltsbonus",
    "geld",
    "id",
    "kp",
    "kpGesamt",
    "limitBusse",
    "limitKarten",
    "reparaturbonus",
    "vertretungsfahrtenDatum"
})
public class KarriereDto {

    // Integer entries may be null because the list is nillable; check before unboxing.
    @XmlElement(nillable = true)
    protected List<Integer> abzeichen;
    // The short counters and limits hold -32768 to 32767; setting a larger value means narrowing
    // it first.
    protected short anzahlBusse;
    protected short anzahlKarten;
    // Entries may be null when sent as xsi:nil.
    @XmlElement(nillable = true)
    protected List<AufgabeDto> aufgaben;
    // The two bonus fields are bytes, limited to -128 to 127.
    protected byte gehaltsbonus;
    // geld and the two kp values are ints; sums past 2147483647 wrap when computed in int.
    protected int geld;
    // A required primitive that defaults to 0 when absent.
    protected long id;
    protected int kp;
    protected int kpGesamt;
    protected short limitBusse;
    protected short limitKarten;
    protected byte reparaturbonus;
    // The only optional scalar; maps to xsd:dateTime and is null when absent.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar vertretungsfahrtenDatum;

    /**
     * Gets the value of the abzeichen property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the abzeichen property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAbzeichen().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getAbzeichen() {
        // Created lazily so the getter never returns null; the returned list is live.
        if (abzeichen == null) {
            abzeichen = new ArrayList<>();
        }
        return this.abzeichen;
    }

    /**
     * Gets the value of the anzahlBusse property.
     * 
     */
    public short getAnzahlBusse() {
        // Short; defaults to 0 when absent.
        return anzahlBusse;
    }

    /**
     * Sets the value of the anzahlBusse property.
     * 
     */
    public void setAnzahlBusse(short value) {
        this.anzahlBusse = value;
    }

    /**
     * Gets the value of the anzahlKarten property.
     * 
     */
    public short getAnzahlKarten() {
        // Short; defaults to 0 when absent.
        return anzahlKarten;
    }

    /**
     * Sets the value of the anzahlKarten property.
     * 
     */
    public void setAnzahlKarten(short value) {
        this.anzahlKarten = value;
    }

    /**
     * Gets the value of the aufgaben property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the aufgaben property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAufgaben().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AufgabeDto }
     * 
     * 
     */
    public List<AufgabeDto> getAufgaben() {
        // Lazy creation; the live list is returned and there is no setter.
        if (aufgaben == null) {
            aufgaben = new ArrayList<>();
        }
        return this.aufgaben;
    }

    /**
     * Gets the value of the gehaltsbonus property.
     * 
     */
    public byte getGehaltsbonus() {
        // Byte range -128 to 127.
        return gehaltsbonus;
    }

    /**
     * Sets the value of the gehaltsbonus property.
     * 
     */
    public void setGehaltsbonus(byte value) {
        this.gehaltsbonus = value;
    }

    /**
     * Gets the value of the geld property.
     * 
     */
    public int getGeld() {
        // An int; defaults to 0 when absent.
        return geld;
    }

    /**
     * Sets the value of the geld property.
     * 
     */
    public void setGeld(int value) {
        this.geld = value;
    }

    /**
     * Gets the value of the id property.
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the kp property.
     * 
     */
    public int getKp() {
        // An int; defaults to 0 when absent.
        return kp;
    }

    /**
     * Sets the value of the kp property.
     * 
     */
    public void setKp(int value) {
        this.kp = value;
    }

    /**
     * Gets the value of the kpGesamt property.
     * 
     */
    public int getKpGesamt() {
        // An int; defaults to 0 when absent.
        return kpGesamt;
    }

    /**
     * Sets the value of the kpGesamt property.
     * 
     */
    public void setKpGesamt(int value) {
        this.kpGesamt = value;
    }

    /**
     * Gets the value of the limitBusse property.
     * 
     */
    public short getLimitBusse() {
        // Short; defaults to 0 when absent.
        return limitBusse;
    }

    /**
     * Sets the value of the limitBusse property.
     * 
     */
    public void setLimitBusse(short value) {
        this.limitBusse = value;
    }

    /**
     * Gets the value of the limitKarten property.
     * 
     */
    public short getLimitKarten() {
        // Short; defaults to 0 when absent.
        return limitKarten;
    }

    /**
     * Sets the value of the limitKarten property.
     * 
     */
    public void setLimitKarten(short value) {
        this.limitKarten = value;
    }

    /**
     * Gets the value of the reparaturbonus property.
     * 
     */
    public byte getReparaturbonus() {
        // Byte range -128 to 127.
        return reparaturbonus;
    }

    /**
     * Sets the value of the reparaturbonus property.
     * 
     */
    public void setReparaturbonus(byte value) {
        this.reparaturbonus = value;
    }

    /**
     * Gets the value of the vertretungsfahrtenDatum property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getVertretungsfahrtenDatum() {
        // Null when no vertretungsfahrtenDatum was sent; the time zone is carried as it arrived in
        // the XML.
        return vertretungsfahrtenDatum;
    }

    /**
     * Sets the value of the vertretungsfahrtenDatum property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setVertretungsfahrtenDatum(XMLGregorianCalendar value) {
        // Keeps the given mutable calendar reference, so later changes to it show through here.
        this.vertretungsfahrtenDatum = value;
    }

}
