package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for lpRechtVergeben complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="lpRechtVergeben"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="betrieb" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="geraeteId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lpRechtVergeben", propOrder = { "betrieb", "username", "geraeteId" })
public class LpRechtVergeben {

	// betrieb is a required primitive long, so it is always sent and defaults to 0. username and
	// geraeteId may be null.
	protected long betrieb;
	protected String username;
	protected String geraeteId;

	/**
	 * Gets the value of the betrieb property.
	 * 
	 */
	public long getBetrieb() {
		return betrieb;
	}

	/**
	 * Sets the value of the betrieb property.
	 * 
	 */
	public void setBetrieb(long value) {
		// A value of 0 is sent as-is and cannot be told apart from an unset field.
		this.betrieb = value;
	}

	/**
	 * Gets the value of the username property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * Sets the value of the username property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUsername(String value) {
		// Null omits username.
		this.username = value;
	}

	/**
	 * Gets the value of the geraeteId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGeraeteId() {
		return geraeteId;
	}

	/**
	 * Sets the value of the geraeteId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGeraeteId(String value) {
		// Null omits geraeteId.
		this.geraeteId = value;
	}

}
