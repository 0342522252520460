package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for lpUebertragenBBSResponse complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="lpUebertragenBBSResponse"&gt;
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
@XmlType(name = "lpUebertragenBBSResponse", propOrder = { "_return" })
public class LpUebertragenBBSResponse {

	// Named return in XML. It is optional, so it may be null and needs a check before use.
	@XmlElement(name = "return")
	protected LpUebertragDto _return;

	/**
	 * Gets the value of the return property.
	 * 
	 * @return possible object is {@link LpUebertragDto }
	 * 
	 */
	public LpUebertragDto getReturn() {
		// May be null when the response had no return element.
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
