package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LneuerCharakter complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="LneuerCharakter"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="neu" type="{http://www.w3.org/2001/XMLSchema}short"/&gt;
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
@XmlType(name = "LneuerCharakter", propOrder = { "neu", "geraeteID" })
public class LneuerCharakter {

	// neu is a primitive short, so it is always written and a missing element unmarshals to 0. The
	// range is -32768 to 32767. geraeteID may be null.
	protected short neu;
	protected String geraeteID;

	/**
	 * Gets the value of the neu property.
	 * 
	 */
	public short getNeu() {
		return neu;
	}

	/**
	 * Sets the value of the neu property.
	 * 
	 */
	public void setNeu(short value) {
		// Values outside the short range have to be narrowed before calling this, because the
		// parameter is a short.
		this.neu = value;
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
