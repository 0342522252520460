package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly; the propOrder entries must match the field names one for one.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "betriebBewertungDto", propOrder = { "abzeichen", "aktivitaet", "bewertung", "fahrgastzufriedenheit", "gold", "name", "privat",
		"puenktlichkeit", "weitereFaktoren" })
public class BetriebBewertungDto {

	// Nillable list, created empty on the first getter call.
	@XmlElement(nillable = true)
	protected List<Integer> abzeichen;

	protected byte aktivitaet;

	// The float fields carry single precision only; a value like 4.35 is stored approximately.
	protected float bewertung;

	protected float fahrgastzufriedenheit;

	// Here gold is a boolean, while in the other classes it is a long.
	protected boolean gold;

	protected String name;

	protected boolean privat;

	protected float puenktlichkeit;

	// Short range is -32768 to 32767.
	protected short weitereFaktoren;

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
		// Lazy creation, so an unmarshalled message with no entries still yields an empty list
		// rather than null.
		if (this.abzeichen == null) {
			this.abzeichen = new ArrayList<>();
		}
		return this.abzeichen;
	}

	/**
	 * Gets the value of the aktivitaet property.
	 *
	 */
	public byte getAktivitaet() {
		return this.aktivitaet;
	}

	/**
	 * Sets the value of the aktivitaet property.
	 *
	 */
	public void setAktivitaet(final byte value) {
		this.aktivitaet = value;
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
	 * Gets the value of the fahrgastzufriedenheit property.
	 *
	 */
	public float getFahrgastzufriedenheit() {
		return this.fahrgastzufriedenheit;
	}

	/**
	 * Sets the value of the fahrgastzufriedenheit property.
	 *
	 */
	public void setFahrgastzufriedenheit(final float value) {
		this.fahrgastzufriedenheit = value;
	}

	/**
	 * Gets the value of the gold property.
	 *
	 */
	public boolean isGold() {
		return this.gold;
	}

	/**
	 * Sets the value of the gold property.
	 *
	 */
	public void setGold(final boolean value) {
		this.gold = value;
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
	 * Gets the value of the puenktlichkeit property.
	 *
	 */
	public float getPuenktlichkeit() {
		return this.puenktlichkeit;
	}

	/**
	 * Sets the value of the puenktlichkeit property.
	 *
	 */
	public void setPuenktlichkeit(final float value) {
		this.puenktlichkeit = value;
	}

	/**
	 * Gets the value of the weitereFaktoren property.
	 *
	 */
	public short getWeitereFaktoren() {
		return this.weitereFaktoren;
	}

	/**
	 * Sets the value of the weitereFaktoren property.
	 *
	 */
	public void setWeitereFaktoren(final short value) {
		this.weitereFaktoren = value;
	}

}
