package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for lpRechteDto complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="lpRechteDto"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="gueltigBis" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="lizenz" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lpRechteDto", propOrder = { "gueltigBis", "lizenz", "username" })
public class LpRechteDto {

	// gueltigBis and lizenz are required primitives that default to 0 if missing; only username
	// may be null.
	protected long gueltigBis;
	protected int lizenz;
	protected String username;

	/**
	 * Gets the value of the gueltigBis property.
	 * 
	 */
	public long getGueltigBis() {
		return gueltigBis;
	}

	/**
	 * Sets the value of the gueltigBis property.
	 * 
	 */
	public void setGueltigBis(long value) {
		// The full long range is accepted with no check.
		this.gueltigBis = value;
	}

	/**
	 * Gets the value of the lizenz property.
	 * 
	 */
	public int getLizenz() {
		return lizenz;
	}

	/**
	 * Sets the value of the lizenz property.
	 * 
	 */
	public void setLizenz(int value) {
		// The full int range is accepted with no check.
		this.lizenz = value;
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
		// Null leaves username out.
		this.username = value;
	}

}
