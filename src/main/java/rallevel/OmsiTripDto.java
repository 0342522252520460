package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für omsiTripDto complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="omsiTripDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="anzahlHaltestellen" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="bereitsBelegt" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dauer" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="endHaltestelle" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="endUhrzeit" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="laenge" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="linie" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="startHaltestelle" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="startUhrzeit" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="umlauf" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="veraltet" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "omsiTripDto", propOrder = {
		"anzahlHaltestellen",
		"bereitsBelegt",
		"dauer",
		"endHaltestelle",
		"endUhrzeit",
		"id",
		"laenge",
		"linie",
		"startHaltestelle",
		"startUhrzeit",
		"umlauf",
		"veraltet"
})
public class OmsiTripDto {

	// Primitive short, required, with a range of -32768..32767.
	protected short anzahlHaltestellen;
	// Optional string. Null omits the element; this field is not present in OmsiTrip.
	protected String bereitsBelegt;
	// Primitive short, so it is always written and defaults to 0.
	protected short dauer;
	protected String endHaltestelle;
	// Primitive int, always marshalled; 0 when unset.
	protected int endUhrzeit;
	// Boxed Long, so an absent id stays null instead of becoming 0.
	protected Long id;
	// Primitive int, required; 0 when unset.
	protected int laenge;
	protected String linie;
	protected String startHaltestelle;
	// Primitive int, like endUhrzeit.
	protected int startUhrzeit;
	// Optional string; null omits the element.
	protected String umlauf;
	// Primitive boolean, always written; false when unset.
	protected boolean veraltet;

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
	 * Ruft den Wert der bereitsBelegt-Eigenschaft ab.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getBereitsBelegt() {
		// May be null when the element was absent.
		return bereitsBelegt;
	}

	/**
	 * Legt den Wert der bereitsBelegt-Eigenschaft fest.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setBereitsBelegt(String value) {
		this.bereitsBelegt = value;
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

}
