package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are sent in the order neu, betriebid, geraeteID.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "betriebNeuVerbunden", propOrder = { "neu", "betriebid", "geraeteID" })
public class BetriebNeuVerbunden {

	// Primitive boolean, so absent means false.
	protected boolean neu;

	// Primitive long, so an absent value becomes 0.
	protected long betriebid;

	protected String geraeteID;

	/**
	 * Gets the value of the neu property.
	 *
	 */
	public boolean isNeu() {
		return this.neu;
	}

	/**
	 * Sets the value of the neu property.
	 *
	 */
	public void setNeu(final boolean value) {
		this.neu = value;
	}

	/**
	 * Gets the value of the betriebid property.
	 *
	 */
	public long getBetriebid() {
		return this.betriebid;
	}

	/**
	 * Sets the value of the betriebid property.
	 *
	 */
	public void setBetriebid(final long value) {
		this.betriebid = value;
	}

	/**
	 * Gets the value of the geraeteID property.
	 *
	 * @return possible object is {@link String }
	 *
	 */
	public String getGeraeteID() {
		return this.geraeteID;
	}

	/**
	 * Sets the value of the geraeteID property.
	 *
	 * @param value
	 *            allowed object is {@link String }
	 *
	 */
	public void setGeraeteID(final String value) {
		this.geraeteID = value;
	}

}
