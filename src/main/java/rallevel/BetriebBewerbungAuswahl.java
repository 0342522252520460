package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Mapped by field, not by getter, so JAXB reads and writes these fields directly and the accessors
 * here are never consulted. The propOrder list fixes element order on the wire and must name every
 * field exactly; adding a field without listing it makes JAXB reject the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "betriebBewerbungAuswahl", propOrder = { "abzeichen", "benoetigterRang", "beschreibung", "bewerbungshinweise", "gold", "gruender", "id",
		"logo", "lohnabgabe", "name", "privat", "reparaturanteil", "sprache", "verbunden", "zeitverschiebung" })
public class BetriebBewerbungAuswahl {

	// Nillable, so an entry can be sent as an explicit nil element. Left null until first read
	// through the getter.
	@XmlElement(nillable = true)
	protected List<Integer> abzeichen;

	// Signed byte, so only -128 to 127 fit; a larger value sent in the XML will not fit this
	// field.
	protected byte benoetigterRang;

	protected String beschreibung;

	protected String bewerbungshinweise;

	protected long gold;

	protected String gruender;

	// Boxed, so an absent id stays null instead of 0, unlike the primitive fields, which default
	// to 0 or false.
	protected Long id;

	protected String logo;

	protected byte lohnabgabe;

	protected String name;

	protected boolean privat;

	protected byte reparaturanteil;

	protected String sprache;

	protected boolean verbunden;

	// Signed byte range -128 to 127 applies to this and the other byte fields in this class.
	protected byte zeitverschiebung;

	/**
	 * Gets the value of the abzeichen property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the abzeichen property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getAbzeichen().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Integer }
	 *
	 *
	 */
	public List<Integer> getAbzeichen() {
		// Lazily creates the list so callers never get null. The same list object is then returned
		// on every call.
		if (this.abzeichen == null) {
			this.abzeichen = new ArrayList<>();
		}
		// Returns the live list, so adding to it changes what is marshalled.
		return this.abzeichen;
	}

	/**
	 * Gets the value of the benoetigterRang property.
	 *
	 */
	public byte getBenoetigterRang() {
		return this.benoetigterRang;
	}

	/**
	 * Sets the value of the benoetigterRang property.
	 *
	 */
	public void setBenoetigterRang(final byte value) {
		this.benoetigterRang = value;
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
	 * Gets the value of the bewerbungshinweise property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getBewerbungshinweise() {
		return this.bewerbungshinweise;
	}

	/**
	 * Sets the value of the bewerbungshinweise property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setBewerbungshinweise(final String value) {
		this.bewerbungshinweise = value;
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
	 * Gets the value of the logo property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getLogo() {
		return this.logo;
	}

	/**
	 * Sets the value of the logo property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setLogo(final String value) {
		this.logo = value;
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
