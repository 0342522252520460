package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly; propOrder fixes the element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "betriebFinanzen", propOrder = { "anzahlKredite", "anzahlRechnungen", "finanzlog", "geld", "steuererklaerungErforderlich",
		"versicherungsleistung" })
public class BetriebFinanzen {

	// Byte counter, so at most 127.
	protected byte anzahlKredite;

	protected short anzahlRechnungen;

	// Nillable list of entry objects, created empty on first access.
	@XmlElement(nillable = true)
	protected List<FinanzlogEintragDto> finanzlog;

	protected int geld;

	protected boolean steuererklaerungErforderlich;

	// Byte, so the range is -128..127.
	protected byte versicherungsleistung;

	/**
	 * Gets the value of the anzahlKredite property.
	 *
	 */
	public byte getAnzahlKredite() {
		return this.anzahlKredite;
	}

	/**
	 * Sets the value of the anzahlKredite property.
	 *
	 */
	public void setAnzahlKredite(final byte value) {
		this.anzahlKredite = value;
	}

	/**
	 * Gets the value of the anzahlRechnungen property.
	 *
	 */
	public short getAnzahlRechnungen() {
		return this.anzahlRechnungen;
	}

	/**
	 * Sets the value of the anzahlRechnungen property.
	 *
	 */
	public void setAnzahlRechnungen(final short value) {
		this.anzahlRechnungen = value;
	}

	/**
	 * Gets the value of the finanzlog property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the finanzlog property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 *
	 * <pre>
	 * getFinanzlog().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link FinanzlogEintragDto }
	 *
	 *
	 */
	public List<FinanzlogEintragDto> getFinanzlog() {
		// Lazily created live list; adding to it changes the marshalled output.
		if (this.finanzlog == null) {
			this.finanzlog = new ArrayList<>();
		}
		return this.finanzlog;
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
	 * Gets the value of the steuererklaerungErforderlich property.
	 *
	 */
	public boolean isSteuererklaerungErforderlich() {
		return this.steuererklaerungErforderlich;
	}

	/**
	 * Sets the value of the steuererklaerungErforderlich property.
	 *
	 */
	public void setSteuererklaerungErforderlich(final boolean value) {
		this.steuererklaerungErforderlich = value;
	}

	/**
	 * Gets the value of the versicherungsleistung property.
	 *
	 */
	public byte getVersicherungsleistung() {
		return this.versicherungsleistung;
	}

	/**
	 * Sets the value of the versicherungsleistung property.
	 *
	 */
	public void setVersicherungsleistung(final byte value) {
		this.versicherungsleistung = value;
	}

}
