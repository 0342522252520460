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
 * <p>Java-Klasse für karte complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "karte", propOrder = {
    "gekauft",
    "id",
    "linienBonus",
    "name",
    "plaetze"
})
public class Karte {

    // The value is serialized as an xs:dateTime. It stays null when no timestamp was sent.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar gekauft;
    // This is a boxed Long, so null means no id, unlike the primitive fields, which default to 0.
    protected Long id;
    // Schema validation requires linienBonus, but the field can still be null in memory until it
    // is set or unmarshalled.
    @XmlElement(required = true)
    protected Karte.LinienBonus linienBonus;
    protected String name;
    // This is a short, so values must fit in -32768..32767. An absent value reads as 0.
    protected short plaetze;

    /**
     * Ruft den Wert der gekauft-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getGekauft() {
        // This may return null. The calendar object is returned as held, not copied.
        return gekauft;
    }

    /**
     * Legt den Wert der gekauft-Eigenschaft fest.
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
     * Ruft den Wert der id-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getId() {
        // This can return null, so unboxing it to a long without checking throws a
        // NullPointerException.
        return id;
    }

    /**
     * Legt den Wert der id-Eigenschaft fest.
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
     * Ruft den Wert der linienBonus-Eigenschaft ab.
     * 
     * @return
     *     possible object is
     *     {@link Karte.LinienBonus }
     *     
     */
    public Karte.LinienBonus getLinienBonus() {
        // This may be null despite required=true, because nothing in this class enforces the
        // requirement.
        return linienBonus;
    }

    /**
     * Legt den Wert der linienBonus-Eigenschaft fest.
     * 
     * @param value
     *     allowed object is
     *     {@link Karte.LinienBonus }
     *     
     */
    public void setLinienBonus(Karte.LinienBonus value) {
        this.linienBonus = value;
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
     * Ruft den Wert der plaetze-Eigenschaft ab.
     * 
     */
    public short getPlaetze() {
        // This returns 0 if nothing was set.
        return plaetze;
    }

    /**
     * Legt den Wert der plaetze-Eigenschaft fest.
     * 
     */
    public void setPlaetze(short value) {
        this.plaetze = value;
    }


    /**
     * <p>Java-Klasse für anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "entry"
    })
    public static class LinienBonus {

        // This holds the map entries as a list of key/value pairs in document order. Nothing
        // prevents two entries from having the same key.
        protected List<Entry> entry;

        /**
         * Gets the value of the entry property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the entry property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getEntry().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link Karte.LinienBonus.Entry }
         * 
         * 
         */
        public List<Karte.LinienBonus.Entry> getEntry() {
            // The list is created lazily, so getEntry never returns null.
            if (entry == null) {
                // The new list is kept in the field, so additions through the returned reference
                // are marshalled.
                entry = new ArrayList<Karte.LinienBonus.Entry>();
            }
            // This is the live list and not a snapshot.
            return this.entry;
        }


        /**
         * <p>Java-Klasse für anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {
            "key",
            "value"
        })
        public static class Entry {

            // This may be null. Uniqueness of keys is not checked here.
            protected String key;
            // This is a boxed Byte, limited to -128..127. Null means the value was absent.
            protected Byte value;

            /**
             * Ruft den Wert der key-Eigenschaft ab.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getKey() {
                return key;
            }

            /**
             * Legt den Wert der key-Eigenschaft fest.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setKey(String value) {
                this.key = value;
            }

            /**
             * Ruft den Wert der value-Eigenschaft ab.
             * 
             * @return
             *     possible object is
             *     {@link Byte }
             *     
             */
            public Byte getValue() {
                // This can return null, so unboxing without a check throws.
                return value;
            }

            /**
             * Legt den Wert der value-Eigenschaft fest.
             * 
             * @param value
             *     allowed object is
             *     {@link Byte }
             *     
             */
            public void setValue(Byte value) {
                this.value = value;
            }

        }

    }

}
