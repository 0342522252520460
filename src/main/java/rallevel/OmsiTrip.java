package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java-Klasse für omsiTrip complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="omsiTrip">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="anzahlHaltestellen" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="chronoBeginn" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="chronoEnde" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="dauer" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="endHaltestelle" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="endUhrzeit" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="karte" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="laenge" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="linie" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="startHaltestelle" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="startUhrzeit" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="tageVerzoegert" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *         &lt;element name="umlauf" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="veraltet" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="wochentage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "omsiTrip", propOrder = {
		"anzahlHaltestellen",
		"chronoBeginn",
		"chronoEnde",
		"dauer",
		"endHaltestelle",
		"endUhrzeit",
		"id",
		"karte",
		"laenge",
		"linie",
		"name",
		"startHaltestelle",
		"startUhrzeit",
		"tageVerzoegert",
		"umlauf",
		"veraltet",
		"wochentage"
})
public class OmsiTrip {

	// Primitive short, so values are limited to -32768..32767. The element is required in the
	// schema.
	protected short anzahlHaltestellen;
	// xs:dateTime mapping. Null omits chronoBeginn from the XML.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar chronoBeginn;
	// Optional like chronoBeginn. Nothing here checks that chronoEnde is not before chronoBeginn.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar chronoEnde;
	// Primitive short, so its range is limited to 32767 at most; larger values cannot be
	// represented.
	protected short dauer;
	protected String endHaltestelle;
	// Primitive int, always written; 0 when unset. Its unit is not fixed by this class.
	protected int endUhrzeit;
	// Boxed Long, so a trip without an id arrives as null rather than 0.
	protected Long id;
	// Here karte is a Long, not a Karte object or a string as in other types of this package.
	protected Long karte;
	// Primitive int, required; 0 when unset.
	protected int laenge;
	protected String linie;
	protected String name;
	protected String startHaltestelle;
	// Primitive int like endUhrzeit; both are always marshalled.
	protected int startUhrzeit;
	// Primitive byte, so only -128..127 can be represented.
	protected byte tageVerzoegert;
	protected String umlauf;
	// Primitive boolean, always written; false by default.
	protected boolean veraltet;
	// Optional string; its internal format is not checked by this class.
	protected String wochentage;

	/**
	 * Ruft den Wert der anzahlHaltestellen-Eigenschaft ab.
	 *
	 */
	public short getAnzahlHaltestellen() {
		return anzahlHaltestellen;
	}

	/**
	 * Legt den Wert der anzahlHaltestellen-Eigenschaft fest.
	 *
	 */
	public void setAnzahlHaltestellen(short value) {
		this.anzahlHaltestellen = value;
	}

	/**
	 * Ruft den Wert der chronoBeginn-Eigenschaft ab.
	 *
	 * @return
	 *     possible object is
	 *     {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getChronoBeginn() {
		// May be null when the element was absent.
		return chronoBeginn;
	}

	/**
	 * Legt den Wert der chronoBeginn-Eigenschaft fest.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link XMLGregorianCalendar }
	 *
	 */
	public void setChronoBeginn(XMLGregorianCalendar value) {
		this.chronoBeginn = value;
	}

	/**
	 * Ruft den Wert der chronoEnde-Eigenschaft ab.
	 *
	 * @return
	 *     possible object is
	 *     {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getChronoEnde() {
		// May be null when the element was absent.
		return chronoEnde;
	}

	/**
	 * Legt den Wert der chronoEnde-Eigenschaft fest.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link XMLGregorianCalendar }
	 *
	 */
	public void setChronoEnde(XMLGregorianCalendar value) {
		this.chronoEnde = value;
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
	 * Ruft den Wert der endHaltestelle-Eigenschaft ab.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getEndHaltestelle() {
		return endHaltestelle;
	}

	/**
	 * Legt den Wert der endHaltestelle-Eigenschaft fest.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setEndHaltestelle(String value) {
		this.endHaltestelle = value;
	}

	/**
	 * Ruft den Wert der endUhrzeit-Eigenschaft ab.
	 *
	 */
	public int getEndUhrzeit() {
		return endUhrzeit;
	}

	/**
	 * Legt den Wert der endUhrzeit-Eigenschaft fest.
	 *
	 */
	public void setEndUhrzeit(int value) {
		this.endUhrzeit = value;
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
		// Null when the id element was not present.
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
	 * Ruft den Wert der karte-Eigenschaft ab.
	 *
	 * @return
	 *     possible object is
	 *     {@link Long }
	 *
	 */
	public Long getKarte() {
		// Null when the karte element was not present.
		return karte;
	}

	/**
	 * Legt den Wert der karte-Eigenschaft fest.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link Long }
	 *
	 */
	public void setKarte(Long value) {
		this.karte = value;
	}

	/**
	 * Ruft den Wert der laenge-Eigenschaft ab.
	 *
	 */
	public int getLaenge() {
		return laenge;
	}

	/**
	 * Legt den Wert der laenge-Eigenschaft fest.
	 *
	 */
	public void setLaenge(int value) {
		this.laenge = value;
	}

	/**
	 * Ruft den Wert der linie-Eigenschaft ab.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getLinie() {
		return linie;
	}

	/**
	 * Legt den Wert der linie-Eigenschaft fest.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setLinie(String value) {
		this.linie = value;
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
	 * Ruft den Wert der startHaltestelle-Eigenschaft ab.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getStartHaltestelle() {
		return startHaltestelle;
	}

	/**
	 * Legt den Wert der startHaltestelle-Eigenschaft fest.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setStartHaltestelle(String value) {
		this.startHaltestelle = value;
	}

	/**
	 * Ruft den Wert der startUhrzeit-Eigenschaft ab.
	 *
	 */
	public int getStartUhrzeit() {
		return startUhrzeit;
	}

	/**
	 * Legt den Wert der startUhrzeit-Eigenschaft fest.
	 *
	 */
	public void setStartUhrzeit(int value) {
		this.startUhrzeit = value;
	}

	/**
	 * Ruft den Wert der tageVerzoegert-Eigenschaft ab.
	 *
	 */
	public byte getTageVerzoegert() {
		return tageVerzoegert;
	}

	/**
	 * Legt den Wert der tageVerzoegert-Eigenschaft fest.
	 *
	 */
	public void setTageVerzoegert(byte value) {
		this.tageVerzoegert = value;
	}

	/**
	 * Ruft den Wert der umlauf-Eigenschaft ab.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getUmlauf() {
		return umlauf;
	}

	/**
	 * Legt den Wert der umlauf-Eigenschaft fest.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setUmlauf(String value) {
		this.umlauf = value;
	}

	/**
	 * Ruft den Wert der veraltet-Eigenschaft ab.
	 *
	 */
	public boolean isVeraltet() {
		return veraltet;
	}

	/**
	 * Legt den Wert der veraltet-Eigenschaft fest.
	 *
	 */
	public void setVeraltet(boolean value) {
		this.veraltet = value;
	}

	/**
	 * Ruft den Wert der wochentage-Eigenschaft ab.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getWochentage() {
		return wochentage;
	}

	/**
	 * Legt den Wert der wochentage-Eigenschaft fest.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setWochentage(String value) {
		this.wochentage = value;
	}

}
