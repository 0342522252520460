package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for lpUebertragenResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="lpUebertragenResponse"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="return" type="{http://rallevel/}lpUebertragDto" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lpUebertragenResponse", propOrder = { "_return" })
public class LpUebertragenResponse {

	// Mapped to the XML element return. It is optional, so it can be null.
	@XmlElement(name = "return")
	protected LpUebertragDto _return;

	/**
	 * Gets the value of the return property.
	 * 
	 * @return possible object is {@link LpUebertragDto }
	 * 
	 */
	public LpUebertragDto getReturn() {
		// May return null; check before reading its fields.
		return _return;
	}

	/**
	 * Sets the value of the return property.
	 * 
	 * @param value
	 *            allowed object is {@link LpUebertragDto }
	 * 
	 */
	public void setReturn(LpUebertragDto value) {
		this._return = value;
	}

}
