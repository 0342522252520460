package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for loginMobilGueltig complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="loginMobilGueltig"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "loginMobilGueltig", propOrder = { "geraeteID" })
public class LoginMobilGueltig {

	// This is the only element of the type and it is optional, so the whole request may carry a
	// null geraeteID.
	protected String geraeteID;

	/**
	 * Gets the value of the geraeteID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGeraeteID() {
		return geraeteID;
	}

	/**
	 * Sets the value of the geraeteID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGeraeteID(String value) {
		// Null is accepted and leaves the element out.
		this.geraeteID = value;
	}

}
