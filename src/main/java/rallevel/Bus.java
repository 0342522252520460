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
 * <p>Java class for bus complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="bus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="depot" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="gekauft" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="kaufpreis" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="kennzeichen" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="kilometerstand" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ordnername" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="repaint" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="schaeden" type="{http://rallevel/}schaden" maxOccurs="unbounded" nillable="true" minOccurs="0"/>
 *         &lt;element name="tank" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="verfuegbar" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="verschleiss" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bus", propOrder = {
    "depot",
    "gekauft",
    "id",
    "kaufpreis",
    "kennzeichen",
    "kilometerstand",
    "name",
    "ordnername",
    "repaint",
    "schaeden",
    "tank",
    "verfuegbar",
    "verschleiss"
})
public class Bus {

    // Field access means each field name is its element name, and the declaration order here must
    // match propOrder.
    protected String depot;
    // Marshalled as xs:dateTime. Null omits gekauft, since the element is optional.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar gekauft;
    // Boxed Long so the optional id can be absent; null omits it.
    protected Long id;
    // xs:short, so kaufpreis is limited to -32768 to 32767; for example, (short) 40000 wraps to
    // -25536.
    protected short kaufpreis;
    protected String kennzeichen;
    // Primitive float, so an unset kilometerstand is sent as 0.0.
    protected float kilometerstand;
    protected String name;
    protected String ordnername;
    protected String repaint;
    // nillable allows null entries in the list to be written as xsi:nil elements, so code reading
    // the list must allow null items.
    @XmlElement(nillable = true)
    protected List<Schaden> schaeden;
    // xs:byte, so tank holds only -128 to 127 and is sent as 0 when unset.
    protected byte tank;
    // Marshalled as xs:dateTime; null omits verfuegbar.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar verfuegbar;
    // xs:byte like tank, so verschleiss is limited to -128 to 127.
    protected byte verschleiss;

    /**
     * Gets the value of the depot property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDepot() {
        return depot;
    }

    /**
     * Sets the value of the depot property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDepot(String value) {
        this.depot = value;
    }

    /**
     * Gets the value of the gekauft property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getGekauft() {
        return gekauft;
    }

    /**
     * Sets the value of the gekauft property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setGekauft(XMLGregorianCalendar value) {
        this.gekauft = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setId(Long value) {
        this.id = value;
    }

    /**
     * Gets the value of the kaufpreis property.
     * 
     */
    public short getKaufpreis() {
        return kaufpreis;
    }

    /**
     * Sets the value of the kaufpreis property.
     * 
     */
    public void setKaufpreis(short value) {
        this.kaufpreis = value;
    }

    /**
     * Gets the value of the kennzeichen property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKennzeichen() {
        return kennzeichen;
    }

    /**
     * Sets the value of the kennzeichen property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKennzeichen(String value) {
        this.kennzeichen = value;
    }

    /**
     * Gets the value of the kilometerstand property.
     * 
     */
    public float getKilometerstand() {
        return kilometerstand;
    }

    /**
     * Sets the value of the kilometerstand property.
     * 
     */
    public void setKilometerstand(float value) {
        this.kilometerstand = value;
    }

    /**
     * Gets the value of the name property.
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
     * Sets the value of the name property.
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
     * Gets the value of the ordnername property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOrdnername() {
        return ordnername;
    }

    /**
     * Sets the value of the ordnername property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOrdnername(String value) {
        this.ordnername = value;
    }

    /**
     * Gets the value of the repaint property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRepaint() {
        return repaint;
    }

    /**
     * Sets the value of the repaint property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRepaint(String value) {
        this.repaint = value;
    }

    /**
     * Gets the value of the schaeden property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the schaeden property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSchaeden().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Schaden }
     * 
     * 
     * @return
     *     The value of the schaeden property.
     */
    public List<Schaden> getSchaeden() {
        // Lazy creation guarantees a non-null list, even when no schaeden elements were received.
        if (schaeden == null) {
            schaeden = new ArrayList<Schaden>();
        }
        // The live list is returned, so changes to it are marshalled with this Bus.
        return this.schaeden;
    }

    /**
     * Gets the value of the tank property.
     * 
     */
    public byte getTank() {
        return tank;
    }

    /**
     * Sets the value of the tank property.
     * 
     */
    public void setTank(byte value) {
        this.tank = value;
    }

    /**
     * Gets the value of the verfuegbar property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getVerfuegbar() {
        return verfuegbar;
    }

    /**
     * Sets the value of the verfuegbar property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setVerfuegbar(XMLGregorianCalendar value) {
        this.verfuegbar = value;
    }

    /**
     * Gets the value of the verschleiss property.
     * 
     */
    public byte getVerschleiss() {
        return verschleiss;
    }

    /**
     * Sets the value of the verschleiss property.
     * 
     */
    public void setVerschleiss(byte value) {
        this.verschleiss = value;
    }

}
