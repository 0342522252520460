package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly in propOrder order; every field must be listed, and the list must be
 * kept in step when a field is added or renamed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "betriebDTOFuerChef", propOrder = { "absagetext", "aktuelleServerzeit", "annahmetext", "anzahlBusse", "anzahlKontrolleure",
		"anzahlMitarbeiter", "art", "benoetigterRang", "benoetigterRangSystem", "beschreibung", "bewerbungshinweise", "bewertung", "blacklist",
		"darfOeffentlich", "fehlendeZuweisungen", "gekaufteDepots", "geld", "gewinnLetzteXStunden", "gold", "gruender", "gruendung", "hauptInhaber", "id",
		"kontostandVerlauf", "letzteAenderungen", "logo", "lohnabgabe", "lp", "mitarbeiterlimit", "name", "offeneBewerbungen", "privat", "rechte",
		"reparaturanteil", "sprache", "veralteteZuweisungen", "verbunden", "versicherung", "willkommenstext", "zeitverschiebung" })
public class BetriebDTOFuerChef {

	protected String absagetext;

	// Long, holding a numeric time value as received; the unit is not fixed here.
	protected long aktuelleServerzeit;

	protected String annahmetext;

	protected short anzahlBusse;

	// Byte counter, so at most 127; other counters in this class are short, at most 32767.
	protected byte anzahlKontrolleure;

	protected short anzahlMitarbeiter;

	protected byte art;

	protected byte benoetigterRang;

	protected byte benoetigterRangSystem;

	protected String beschreibung;

	protected String bewerbungshinweise;

	protected float bewertung;

	// Nillable Long entries; the getter creates the list when it is still null.
	@XmlElement(nillable = true)
	protected List<Long> blacklist;

	protected boolean darfOeffentlich;

	protected short fehlendeZuweisungen;

	// Byte entries, each limited to -128..127.
	@XmlElement(nillable = true)
	protected List<Byte> gekaufteDepots;

	// Int money value; sums beyond about 2.1 billion would wrap if computed in int.
	protected int geld;

	protected int gewinnLetzteXStunden;

	protected long gold;

	protected String gruender;

	protected long gruendung;

	protected boolean hauptInhaber;

	// Boxed so a missing id is null.
	protected Long id;

	// Int entries, in list order as sent.
	@XmlElement(nillable = true)
	protected List<Integer> kontostandVerlauf;

	// Nested type marshalled as a child element; null omits it.
	protected LetzteAenderung letzteAenderungen;

	protected String logo;

	protected byte lohnabgabe;

	protected int lp;

	protected short mitarbeiterlimit;

	protected String name;

	protected short offeneBewerbungen;

	protected boolean privat;

	// Byte entries; the list is lazily created like the other lists.
	@XmlElement(nillable = true)
	protected List<Byte> rechte;

	protected byte reparaturanteil;

	protected String sprache;

	protected short veralteteZuweisungen;

	protected boolean verbunden;

	// Nested element; null when absent.
	protected Versicherung versicherung;

	protected String willkommenstext;

	protected byte zeitverschiebung;

	/**
	 * Gets the value of the absagetext property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getAbsagetext() {
		return this.absagetext;
	}

	/**
	 * Sets the value of the absagetext property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setAbsagetext(final String value) {
		this.absagetext = value;
	}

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
	 * Gets the value of the annahmetext property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getAnnahmetext() {
		return this.annahmetext;
	}

	/**
	 * Sets the value of the annahmetext property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setAnnahmetext(final String value) {
		this.annahmetext = value;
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
	 * Gets the value of the anzahlKontrolleure property.
	 *
	 */
	public byte getAnzahlKontrolleure() {
		return this.anzahlKontrolleure;
	}

	/**
	 * Sets the value of the anzahlKontrolleure property.
	 *
	 */
	public void setAnzahlKontrolleure(final byte value) {
		this.anzahlKontrolleure = value;
	}

	/**
	 * Gets the value of the anzahlMitarbeiter property.
	 *
	 */
	public short getAnzahlMitarbeiter() {
		return this.anzahlMitarbeiter;
	}

	/**
	 * Sets the value of the anzahlMitarbeiter property.
	 *
	 */
	public void setAnzahlMitarbeiter(final short value) {
		this.anzahlMitarbeiter = value;
	}

	/**
	 * Gets the value of the art property.
	 *
	 */
	public byte getArt() {
		return this.art;
	}

	/**
	 * Sets the value of the art property.
	 *
	 */
	public void setArt(final byte value) {
		this.art = value;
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
	 * Gets the value of the benoetigterRangSystem property.
	 *
	 */
	public byte getBenoetigterRangSystem() {
		return this.benoetigterRangSystem;
	}

	/**
	 * Sets the value of the benoetigterRangSystem property.
	 *
	 */
	public void setBenoetigterRangSystem(final byte value) {
		this.benoetigterRangSystem = value;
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
	 * Gets the value of the blacklist property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the blacklist property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getBlacklist().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Long }
	 *
	 *
	 */
	public List<Long> getBlacklist() {
		// The first call replaces null with an empty list, so getBlacklist never returns null.
		if (this.blacklist == null) {
			this.blacklist = new ArrayList<>();
		}
		return this.blacklist;
	}

	/**
	 * Gets the value of the darfOeffentlich property.
	 *
	 */
	public boolean isDarfOeffentlich() {
		return this.darfOeffentlich;
	}

	/**
	 * Sets the value of the darfOeffentlich property.
	 *
	 */
	public void setDarfOeffentlich(final boolean value) {
		this.darfOeffentlich = value;
	}

	/**
	 * Gets the value of the fehlendeZuweisungen property.
	 *
	 */
	public short getFehlendeZuweisungen() {
		return this.fehlendeZuweisungen;
	}

	/**
	 * Sets the value of the fehlendeZuweisungen property.
	 *
	 */
	public void setFehlendeZuweisungen(final short value) {
		this.fehlendeZuweisungen = value;
	}

	/**
	 * Gets the value of the gekaufteDepots property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the gekaufteDepots property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getGekaufteDepots().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Byte }
	 *
	 *
	 */
	public List<Byte> getGekaufteDepots() {
		// The same lazy pattern applies; modifications to the returned list are live.
		if (this.gekaufteDepots == null) {
			this.gekaufteDepots = new ArrayList<>();
		}
		return this.gekaufteDepots;
	}

	/**
	 * Gets the value of the geld property.
	 *
	 */
	public int getGeld() {
		return this.geld;
	}

	/**
	 * Sets the value of the geld property.
	 *
	 */
	public void setGeld(final int value) {
		this.geld = value;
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
	 * Gets the value of the gruendung property.
	 *
	 */
	public long getGruendung() {
		return this.gruendung;
	}

	/**
	 * Sets the value of the gruendung property.
	 *
	 */
	public void setGruendung(final long value) {
		this.gruendung = value;
	}

	/**
	 * Gets the value of the hauptInhaber property.
	 *
	 */
	public boolean isHauptInhaber() {
		return this.hauptInhaber;
	}

	/**
	 * Sets the value of the hauptInhaber property.
	 *
	 */
	public void setHauptInhaber(final boolean value) {
		this.hauptInhaber = value;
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
		// The list is lazily created and shared, not copied.
		if (this.kontostandVerlauf == null) {
			this.kontostandVerlauf = new ArrayList<>();
		}
		return this.kontostandVerlauf;
	}

	/**
	 * Gets the value of the letzteAenderungen property.
	 *
	 * @return possible object is {@link LetzteAenderung }
	 *
	 */
	public LetzteAenderung getLetzteAenderungen() {
		return this.letzteAenderungen;
	}

	/**
	 * Sets the value of the letzteAenderungen property.
	 *
	 * @param value
	 *            allowed object is {@link LetzteAenderung }
	 *
	 */
	public void setLetzteAenderungen(final LetzteAenderung value) {
		this.letzteAenderungen = value;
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
	 * Gets the value of the lp property.
	 *
	 */
	public int getLp() {
		return this.lp;
	}

	/**
	 * Sets the value of the lp property.
	 *
	 */
	public void setLp(final int value) {
		this.lp = value;
	}

	/**
	 * Gets the value of the mitarbeiterlimit property.
	 *
	 */
	public short getMitarbeiterlimit() {
		return this.mitarbeiterlimit;
	}

	/**
	 * Sets the value of the mitarbeiterlimit property.
	 *
	 */
	public void setMitarbeiterlimit(final short value) {
		this.mitarbeiterlimit = value;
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
	 * Gets the value of the offeneBewerbungen property.
	 *
	 */
	public short getOffeneBewerbungen() {
		return this.offeneBewerbungen;
	}

	/**
	 * Sets the value of the offeneBewerbungen property.
	 *
	 */
	public void setOffeneBewerbungen(final short value) {
		this.offeneBewerbungen = value;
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
	 * Gets the value of the rechte property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the rechte property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getRechte().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Byte }
	 *
	 *
	 */
	public List<Byte> getRechte() {
		// The list is lazily created and shared, not copied.
		if (this.rechte == null) {
			this.rechte = new ArrayList<>();
		}
		return this.rechte;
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
	 * Gets the value of the veralteteZuweisungen property.
	 *
	 */
	public short getVeralteteZuweisungen() {
		return this.veralteteZuweisungen;
	}

	/**
	 * Sets the value of the veralteteZuweisungen property.
	 *
	 */
	public void setVeralteteZuweisungen(final short value) {
		this.veralteteZuweisungen = value;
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
	 * Gets the value of the versicherung property.
	 *
	 * @return possible object is {@link Versicherung }
	 *
	 */
	public Versicherung getVersicherung() {
		return this.versicherung;
	}

	/**
	 * Sets the value of the versicherung property.
	 *
	 * @param value
	 *            allowed object is {@link Versicherung }
	 *
	 */
	public void setVersicherung(final Versicherung value) {
		this.versicherung = value;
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
