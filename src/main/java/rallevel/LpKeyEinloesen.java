package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for lpKeyEinloesen complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="lpKeyEinloesen"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="key" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="betrieb" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="lizenz" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lpKeyEinloesen", propOrder = { "key", "betrieb", "lizenz" })
public class LpKeyEinloesen {

	// These are wrapper types, so betrieb and lizenz stay null when omitted, unlike primitive
	// fields elsewhere.
	protected String key;
	protected Long betrieb;
	protected Integer lizenz;

	/**
	 * Gets the value of the key property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getKey() {
		return key;
	}

	/**
	 * Sets the value of the key property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setKey(String value) {
		// Null leaves key out of the request.
		this.key = value;
	}

	/**
	 * Gets the value of the betrieb property.
	 * 
	 * @return possible object is {@link Long }
	 * 
	 */
	public Long getBetrieb() {
		// May return null; unboxing without a check throws NullPointerException.
		return betrieb;
	}

	/**
	 * Sets the value of the betrieb property.
	 * 
	 * @param value
	 *            allowed object is {@link Long }
	 * 
	 */
	public void setBetrieb(Long value) {
		this.betrieb = value;
	}

	/**
	 * Gets the value of the lizenz property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getLizenz() {
		// May return null; check before unboxing to int.
		return lizenz;
	}

	/**
	 * Sets the value of the lizenz property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setLizenz(Integer value) {
		// Null omits lizenz from the XML.
		this.lizenz = value;
	}

}
