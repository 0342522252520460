package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LneueFreundschaftsanfrage complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="LneueFreundschaftsanfrage"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="freundUsername" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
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
@XmlType(name = "LneueFreundschaftsanfrage", propOrder = { "freundUsername", "geraeteID" })
public class LneueFreundschaftsanfrage {

	// With field access, JAXB binds these fields directly, so a renamed field must also be renamed
	// in propOrder. Both elements are optional, so either can be null after unmarshalling.
	protected String freundUsername;
	protected String geraeteID;

	/**
	 * Gets the value of the freundUsername property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFreundUsername() {
		return freundUsername;
	}

	/**
	 * Sets the value of the freundUsername property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFreundUsername(String value) {
		// The value is stored as given; null is allowed and means the element is left out of the
		// XML.
		this.freundUsername = value;
	}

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
		this.geraeteID = value;
	}

}
