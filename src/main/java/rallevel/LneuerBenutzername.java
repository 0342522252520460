package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LneuerBenutzername complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="LneuerBenutzername"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="neu" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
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
@XmlType(name = "LneuerBenutzername", propOrder = { "neu", "geraeteId" })
public class LneuerBenutzername {

	// JAXB fills these fields directly, so their names must stay in step with propOrder. Both may
	// be null, because the schema marks them minOccurs 0.
	protected String neu;
	protected String geraeteId;

	/**
	 * Gets the value of the neu property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getNeu() {
		return neu;
	}

	/**
	 * Sets the value of the neu property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setNeu(String value) {
		// Null is accepted and leads to the element being left out when marshalling.
		this.neu = value;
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
		this.geraeteId = value;
	}

}
