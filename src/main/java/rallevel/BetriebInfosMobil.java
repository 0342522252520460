package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper; id is primitive, so a missing value becomes 0.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "betriebInfosMobil", propOrder = { "id", "geraeteID" })
public class BetriebInfosMobil {

	protected long id;

	protected String geraeteID;

	/**
	 * Gets the value of the id property.
	 *
	 */
	public long getId() {
		return this.id;
	}

	/**
	 * Sets the value of the id property.
	 *
	 */
	public void setId(final long value) {
		this.id = value;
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
