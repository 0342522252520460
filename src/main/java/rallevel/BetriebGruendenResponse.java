package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper; the field is named _return because return is a Java keyword.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "betriebGruendenResponse", propOrder = { "_return" })
public class BetriebGruendenResponse {

	// Mapped to the XML element "return".
	@XmlElement(name = "return")
	protected byte _return;

	/**
	 * Gets the value of the return property.
	 *
	 */
	public byte getReturn() {
		return this._return;
	}

	/**
	 * Sets the value of the return property.
	 *
	 */
	public void setReturn(final byte value) {
		this._return = value;
	}

}
