package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound in propOrder order; the listed names must match the fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "betriebDTOFuerMitarbeiter", propOrder = { "aktuelleServerzeit", "anzahlBusse", "beschreibung", "bewertung", "darfFreundEinladen",
		"epGewinnLetzteXStunden", "gewinnLetzteXStunden", "gold", "gruender", "id", "kontostandVerlauf", "lohnabgabe", "naechsteZeiteinteilung", "name",
		"privat", "reparaturanteil", "sprache", "verbunden", "vpGewinnLetzteXStunden", "willkommenstext", "zeitverschiebung" })
public class BetriebDTOFuerMitarbeiter {

	protected long aktuelleServerzeit;

	protected short anzahlBusse;

	protected String beschreibung;

	protected float bewertung;

	// Despite the name, this is a byte, not a boolean, so it can carry values other than 0 and 1.
	protected byte darfFreundEinladen;

	protected int epGewinnLetzteXStunden;

	protected int gewinnLetzteXStunden;

	protected long gold;

	protected String gruender;

	// Boxed so a missing id is null rather than 0.
	protected Long id;

	// Nillable Integer entries; the list is created by the getter on first use.
	@XmlElement(nillable = true)
	protected List<Integer> kontostandVerlauf;

	protected byte lohnabgabe;

	// Plain string; no format is enforced here.
	protected String naechsteZeiteinteilung;

	protected String name;

	protected boolean privat;

	protected byte reparaturanteil;

	protected String sprache;

	protected boolean verbunden;

	protected int vpGewinnLetzteXStunden;

	protected String willkommenstext;

	protected byte zeitverschiebung;

	/**
	 * Gets the value of the aktuelleServerzeit property.
	 *
	 */
	public long getAktuelleServerzeit() {
		return this.aktuelleServerzeit;
	}

	/**
	 * Sets the value of the aktuelleServerzeit property.
	 *
	 */
	public void setAktuelleServerzeit(final long value) {
		this.aktuelleServerzeit = value;
	}

	/**
	 * Gets the value of the anzahlBusse property.
	 *
	 */
	public short getAnzahlBusse() {
		return this.anzahlBusse;
	}

	/**
	 * Sets the value of the anzahlBusse property.
	 *
	 */
	public void setAnzahlBusse(final short value) {
		this.anzahlBusse = value;
	}

	/**
	 * Gets the value of the beschreibung property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getBeschreibung() {
		return this.beschreibung;
	}

	/**
	 * Sets the value of the beschreibung property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setBeschreibung(final String value) {
		this.beschreibung = value;
	}

	/**
	 * Gets the value of the bewertung property.
	 *
	 */
	public float getBewertung() {
		return this.bewertung;
	}

	/**
	 * Sets the value of the bewertung property.
	 *
	 */
	public void setBewertung(final float value) {
		this.bewertung = value;
	}

	/**
	 * Gets the value of the darfFreundEinladen property.
	 *
	 */
	public byte getDarfFreundEinladen() {
		return this.darfFreundEinladen;
	}

	/**
	 * Sets the value of the darfFreundEinladen property.
	 *
	 */
	public void setDarfFreundEinladen(final byte value) {
		this.darfFreundEinladen = value;
	}

	/**
	 * Gets the value of the epGewinnLetzteXStunden property.
	 *
	 */
	public int getEpGewinnLetzteXStunden() {
		return this.epGewinnLetzteXStunden;
	}

	/**
	 * Sets the value of the epGewinnLetzteXStunden property.
	 *
	 */
	public void setEpGewinnLetzteXStunden(final int value) {
		this.epGewinnLetzteXStunden = value;
	}

	/**
	 * Gets the value of the gewinnLetzteXStunden property.
	 *
	 */
	public int getGewinnLetzteXStunden() {
		return this.gewinnLetzteXStunden;
	}

	/**
	 * Sets the value of the gewinnLetzteXStunden property.
	 *
	 */
	public void setGewinnLetzteXStunden(final int value) {
		this.gewinnLetzteXStunden = value;
	}

	/**
	 * Gets the value of the gold property.
	 *
	 */
	public long getGold() {
		return this.gold;
	}

	/**
	 * Sets the value of the gold property.
	 *
	 */
	public void setGold(final long value) {
		this.gold = value;
	}

	/**
	 * Gets the value of the gruender property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getGruender() {
		return this.gruender;
	}

	/**
	 * Sets the value of the gruender property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setGruender(final String value) {
		this.gruender = value;
	}

	/**
	 * Gets the value of the id property.
	 *
	 * @return possible object is {@link Long }
	 *
	 */
	public Long getId() {
		return this.id;
	}

	/**
	 * Sets the value of the id property.
	 *
	 * @param value
	 *            allowed object is {@link Long }
	 *
	 */
	public void setId(final Long value) {
		this.id = value;
	}

	/**
	 * Gets the value of the kontostandVerlauf property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the kontostandVerlauf property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getKontostandVerlauf().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Integer }
	 *
	 *
	 */
	public List<Integer> getKontostandVerlauf() {
		// Lazily creates the list so callers never see null; the same instance is returned each
		// time.
		if (this.kontostandVerlauf == null) {
			this.kontostandVerlauf = new ArrayList<>();
		}
		return this.kontostandVerlauf;
	}

	/**
	 * Gets the value of the lohnabgabe property.
	 *
	 */
	public byte getLohnabgabe() {
		return this.lohnabgabe;
	}

	/**
	 * Sets the value of the lohnabgabe property.
	 *
	 */
	public void setLohnabgabe(final byte value) {
		this.lohnabgabe = value;
	}

	/**
	 * Gets the value of the naechsteZeiteinteilung property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getNaechsteZeiteinteilung() {
		return this.naechsteZeiteinteilung;
	}

	/**
	 * Sets the value of the naechsteZeiteinteilung property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setNaechsteZeiteinteilung(final String value) {
		this.naechsteZeiteinteilung = value;
	}

	/**
	 * Gets the value of the name property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Sets the value of the name property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setName(final String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the privat property.
	 *
	 */
	public boolean isPrivat() {
		return this.privat;
	}

	/**
	 * Sets the value of the privat property.
	 *
	 */
	public void setPrivat(final boolean value) {
		this.privat = value;
	}

	/**
	 * Gets the value of the reparaturanteil property.
	 *
	 */
	public byte getReparaturanteil() {
		return this.reparaturanteil;
	}

	/**
	 * Sets the value of the reparaturanteil property.
	 *
	 */
	public void setReparaturanteil(final byte value) {
		this.reparaturanteil = value;
	}

	/**
	 * Gets the value of the sprache property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getSprache() {
		return this.sprache;
	}

	/**
	 * Sets the value of the sprache property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setSprache(final String value) {
		this.sprache = value;
	}

	/**
	 * Gets the value of the verbunden property.
	 *
	 */
	public boolean isVerbunden() {
		return this.verbunden;
	}

	/**
	 * Sets the value of the verbunden property.
	 *
	 */
	public void setVerbunden(final boolean value) {
		this.verbunden = value;
	}

	/**
	 * Gets the value of the vpGewinnLetzteXStunden property.
	 *
	 */
	public int getVpGewinnLetzteXStunden() {
		return this.vpGewinnLetzteXStunden;
	}

	/**
	 * Sets the value of the vpGewinnLetzteXStunden property.
	 *
	 */
	public void setVpGewinnLetzteXStunden(final int value) {
		this.vpGewinnLetzteXStunden = value;
	}

	/**
	 * Gets the value of the willkommenstext property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getWillkommenstext() {
		return this.willkommenstext;
	}

	/**
	 * Sets the value of the willkommenstext property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setWillkommenstext(final String value) {
		this.willkommenstext = value;
	}

	/**
	 * Gets the value of the zeitverschiebung property.
	 *
	 */
	public byte getZeitverschiebung() {
		return this.zeitverschiebung;
	}

	/**
	 * Sets the value of the zeitverschiebung property.
	 *
	 */
	public void setZeitverschiebung(final byte value) {
		this.zeitverschiebung = value;
	}

}
