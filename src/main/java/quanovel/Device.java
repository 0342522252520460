package quanovel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for device complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="device">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="befehle" type="{http://www.w3.org/2001/XMLSchema}byte" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         <element name="eineTuerIstOffen" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="fahrgaeste" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="fahrgaesteMax" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="geschwindigkeit" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         <element name="haltewunsch" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="ibis" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="kachel" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="kassenzeile" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="leitstellenId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         <element name="naechsterHalt" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="rotation" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         <element name="temperaturAussen" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         <element name="temperaturInnen" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         <element name="tuer0Offen" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="tuer1Offen" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="tuer2Offen" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="tuer3Offen" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="tuer4Offen" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         <element name="uhrzeit" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="verspaetung" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         <element name="x" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         <element name="y" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         <element name="zeit" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         <element name="zielhaltestelle" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "device", propOrder = {
    "befehle",
    "eineTuerIstOffen",
    "fahrgaeste",
    "fahrgaesteMax",
    "geschwindigkeit",
    "haltewunsch",
    "ibis",
    "id",
    "kachel",
    "kassenzeile",
    "leitstellenId",
    "naechsterHalt",
    "rotation",
    "temperaturAussen",
    "temperaturInnen",
    "tuer0Offen",
    "tuer1Offen",
    "tuer2Offen",
    "tuer3Offen",
    "tuer4Offen",
    "uhrzeit",
    "verspaetung",
    "x",
    "y",
    "zeit",
    "zielhaltestelle"
})
public class Device {

    // Field access binds these fields directly, so each field name is the element name and the
    // field list must stay in the propOrder sequence. Renaming, adding or reordering a field
    // changes the XML sent and accepted. nillable means a null entry in the list is written as an
    // empty nil element rather than dropped. Each entry is a signed byte, -128 to 127.
    @XmlElement(nillable = true)
    protected List<Byte> befehle;
    // Primitive fields are always written. When an element is missing on input, the Java default
    // (false, 0, 0.0f, 0L) stays, so a missing value cannot be told apart from a real zero or
    // false.
    protected boolean eineTuerIstOffen;
    // No setter checks its value. Negative counts are kept as given, and fahrgaeste is never
    // compared with fahrgaesteMax.
    protected int fahrgaeste;
    protected int fahrgaesteMax;
    protected float geschwindigkeit;
    protected boolean haltewunsch;
    // String fields are optional (minOccurs 0). A null value is left out of the XML, and a missing
    // element reads back as null, so callers must expect null from every String getter.
    protected String ibis;
    protected String id;
    protected int kachel;
    protected String kassenzeile;
    protected int leitstellenId;
    protected String naechsterHalt;
    protected float rotation;
    protected float temperaturAussen;
    protected float temperaturInnen;
    // The five door flags and eineTuerIstOffen are stored apart. Nothing here derives the summary
    // flag from them, so a caller that changes a door must set eineTuerIstOffen too. For example,
    // tuer2Offen true with eineTuerIstOffen false is sent exactly as set.
    protected boolean tuer0Offen;
    protected boolean tuer1Offen;
    protected boolean tuer2Offen;
    protected boolean tuer3Offen;
    protected boolean tuer4Offen;
    protected String uhrzeit;
    protected String verspaetung;
    // x, y, rotation and the other float fields accept any float, including NaN and infinities,
    // with no range check.
    protected float x;
    protected float y;
    // zeit is a long, so it holds values beyond int range. It is written in full as xs:long.
    protected long zeit;
    protected String zielhaltestelle;

    /**
     * Gets the value of the befehle property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the befehle property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBefehle().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Byte }
     * 
     * 
     */
    public List<Byte> getBefehle() {
        // The list is created on first access, so this getter never returns null and callers add
        // entries to it directly. Since there is no setter, replacing the contents means clearing
        // and refilling this list. An empty list writes no befehle elements at all, just as a list
        // that was never created does.
        if (befehle == null) {
            befehle = new ArrayList<Byte>();
        }
        return this.befehle;
    }

    /**
     * Gets the value of the eineTuerIstOffen property.
     * 
     */
    public boolean isEineTuerIstOffen() {
        return eineTuerIstOffen;
    }

    /**
     * Sets the value of the eineTuerIstOffen property.
     * 
     */
    public void setEineTuerIstOffen(boolean value) {
        this.eineTuerIstOffen = value;
    }

    /**
     * Gets the value of the fahrgaeste property.
     * 
     */
    public int getFahrgaeste() {
        return fahrgaeste;
    }

    /**
     * Sets the value of the fahrgaeste property.
     * 
     */
    public void setFahrgaeste(int value) {
        this.fahrgaeste = value;
    }

    /**
     * Gets the value of the fahrgaesteMax property.
     * 
     */
    public int getFahrgaesteMax() {
        return fahrgaesteMax;
    }

    /**
     * Sets the value of the fahrgaesteMax property.
     * 
     */
    public void setFahrgaesteMax(int value) {
        this.fahrgaesteMax = value;
    }

    /**
     * Gets the value of the geschwindigkeit property.
     * 
     */
    public float getGeschwindigkeit() {
        return geschwindigkeit;
    }

    /**
     * Sets the value of the geschwindigkeit property.
     * 
     */
    public void setGeschwindigkeit(float value) {
        this.geschwindigkeit = value;
    }

    /**
     * Gets the value of the haltewunsch property.
     * 
     */
    public boolean isHaltewunsch() {
        return haltewunsch;
    }

    /**
     * Sets the value of the haltewunsch property.
     * 
     */
    public void setHaltewunsch(boolean value) {
        this.haltewunsch = value;
    }

    /**
     * Gets the value of the ibis property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIbis() {
        return ibis;
    }

    /**
     * Sets the value of the ibis property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIbis(String value) {
        this.ibis = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the kachel property.
     * 
     */
    public int getKachel() {
        return kachel;
    }

    /**
     * Sets the value of the kachel property.
     * 
     */
    public void setKachel(int value) {
        this.kachel = value;
    }

    /**
     * Gets the value of the kassenzeile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKassenzeile() {
        return kassenzeile;
    }

    /**
     * Sets the value of the kassenzeile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKassenzeile(String value) {
        this.kassenzeile = value;
    }

    /**
     * Gets the value of the leitstellenId property.
     * 
     */
    public int getLeitstellenId() {
        return leitstellenId;
    }

    /**
     * Sets the value of the leitstellenId property.
     * 
     */
    public void setLeitstellenId(int value) {
        this.leitstellenId = value;
    }

    /**
     * Gets the value of the naechsterHalt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNaechsterHalt() {
        return naechsterHalt;
    }

    /**
     * Sets the value of the naechsterHalt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNaechsterHalt(String value) {
        this.naechsterHalt = value;
    }

    /**
     * Gets the value of the rotation property.
     * 
     */
    public float getRotation() {
        return rotation;
    }

    /**
     * Sets the value of the rotation property.
     * 
     */
    public void setRotation(float value) {
        this.rotation = value;
    }

    /**
     * Gets the value of the temperaturAussen property.
     * 
     */
    public float getTemperaturAussen() {
        return temperaturAussen;
    }

    /**
     * Sets the value of the temperaturAussen property.
     * 
     */
    public void setTemperaturAussen(float value) {
        this.temperaturAussen = value;
    }

    /**
     * Gets the value of the temperaturInnen property.
     * 
     */
    public float getTemperaturInnen() {
        return temperaturInnen;
    }

    /**
     * Sets the value of the temperaturInnen property.
     * 
     */
    public void setTemperaturInnen(float value) {
        this.temperaturInnen = value;
    }

    /**
     * Gets the value of the tuer0Offen property.
     * 
     */
    public boolean isTuer0Offen() {
        return tuer0Offen;
    }

    /**
     * Sets the value of the tuer0Offen property.
     * 
     */
    public void setTuer0Offen(boolean value) {
        this.tuer0Offen = value;
    }

    /**
     * Gets the value of the tuer1Offen property.
     * 
     */
    public boolean isTuer1Offen() {
        return tuer1Offen;
    }

    /**
     * Sets the value of the tuer1Offen property.
     * 
     */
    public void setTuer1Offen(boolean value) {
        this.tuer1Offen = value;
    }

    /**
     * Gets the value of the tuer2Offen property.
     * 
     */
    public boolean isTuer2Offen() {
        return tuer2Offen;
    }

    /**
     * Sets the value of the tuer2Offen property.
     * 
     */
    public void setTuer2Offen(boolean value) {
        this.tuer2Offen = value;
    }

    /**
     * Gets the value of the tuer3Offen property.
     * 
     */
    public boolean isTuer3Offen() {
        return tuer3Offen;
    }

    /**
     * Sets the value of the tuer3Offen property.
     * 
     */
    public void setTuer3Offen(boolean value) {
        this.tuer3Offen = value;
    }

    /**
     * Gets the value of the tuer4Offen property.
     * 
     */
    public boolean isTuer4Offen() {
        return tuer4Offen;
    }

    /**
     * Sets the value of the tuer4Offen property.
     * 
     */
    public void setTuer4Offen(boolean value) {
        this.tuer4Offen = value;
    }

    /**
     * Gets the value of the uhrzeit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUhrzeit() {
        return uhrzeit;
    }

    /**
     * Sets the value of the uhrzeit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUhrzeit(String value) {
        this.uhrzeit = value;
    }

    /**
     * Gets the value of the verspaetung property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVerspaetung() {
        return verspaetung;
    }

    /**
     * Sets the value of the verspaetung property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVerspaetung(String value) {
        this.verspaetung = value;
    }

    /**
     * Gets the value of the x property.
     * 
     */
    public float getX() {
        return x;
    }

    /**
     * Sets the value of the x property.
     * 
     */
    public void setX(float value) {
        this.x = value;
    }

    /**
     * Gets the value of the y property.
     * 
     */
    public float getY() {
        return y;
    }

    /**
     * Sets the value of the y property.
     * 
     */
    public void setY(float value) {
        this.y = value;
    }

    /**
     * Gets the value of the zeit property.
     * 
     */
    public long getZeit() {
        return zeit;
    }

    /**
     * Sets the value of the zeit property.
     * 
     */
    public void setZeit(long value) {
        this.zeit = value;
    }

    /**
     * Gets the value of the zielhaltestelle property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getZielhaltestelle() {
        return zielhaltestelle;
    }

    /**
     * Sets the value of the zielhaltestelle property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setZielhaltestelle(String value) {
        this.zielhaltestelle = value;
    }

}
