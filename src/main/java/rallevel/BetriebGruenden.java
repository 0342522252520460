package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper with two fields sent in the listed order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "betriebGruenden", propOrder = { "antragId", "geraeteID" })
public class BetriebGruenden {

	// Primitive long, so an absent value reads as 0.
	protected long antragId;

	protected String geraeteID;

	/**
	 * Gets the value of the antragId property.
	 *
	 */
	public long getAntragId() {
		return this.antragId;
	}

	/**
	 * Sets the value of the antragId property.
	 *
	 */
	public void setAntragId(final long value) {
		this.antragId = value;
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
