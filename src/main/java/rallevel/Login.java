package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for login complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="login"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="email" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="passwort" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="steamid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="bisherigeGeraete" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "login", propOrder = { "email", "passwort", "steamid", "bisherigeGeraete" })
public class Login {

	// The password travels as a plain string field in the request. Every element except the list
	// may be null.
	protected String email;
	protected String passwort;
	protected String steamid;
	// This list is left null until first accessed, because JAXB only creates it when elements are
	// present or the getter is called.
	protected List<String> bisherigeGeraete;

	/**
	 * Gets the value of the email property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * Sets the value of the email property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEmail(String value) {
		// Null is allowed here; the schema makes email optional.
		this.email = value;
	}

	/**
	 * Gets the value of the passwort property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPasswort() {
		return passwort;
	}

	/**
	 * Sets the value of the passwort property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPasswort(String value) {
		// The value is stored as given, without copying or validation.
		this.passwort = value;
	}

	/**
	 * Gets the value of the steamid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSteamid() {
		return steamid;
	}

	/**
	 * Sets the value of the steamid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSteamid(String value) {
		// steamid is optional and may be null.
		this.steamid = value;
	}

	/**
	 * Gets the value of the bisherigeGeraete property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the bisherigeGeraete property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getBisherigeGeraete().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getBisherigeGeraete() {
		// Lazy creation means the getter never returns null, even when no bisherigeGeraete
		// elements were sent.
		if (bisherigeGeraete == null) {
			bisherigeGeraete = new ArrayList<String>();
		}
		// Changes to the returned list show up directly in the object that will be marshalled.
		return this.bisherigeGeraete;
	}

}
