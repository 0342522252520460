package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for logoHochladen complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="logoHochladen"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="bild" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/&gt;
 *         &lt;element name="format" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="betriebid" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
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
@XmlType(name = "logoHochladen", propOrder = { "bild", "format", "betriebid", "geraeteID" })
public class LogoHochladen {

	// bild is the decoded base64Binary content, and the array reference is shared, not copied.
	// betriebid is a required primitive long that defaults to 0.
	protected byte[] bild;
	protected String format;
	protected long betriebid;
	protected String geraeteID;

	/**
	 * Gets the value of the bild property.
	 * 
	 * @return possible object is byte[]
	 */
	public byte[] getBild() {
		// This returns the same array that is stored, so changing it changes this object.
		return bild;
	}

	/**
	 * Sets the value of the bild property.
	 * 
	 * @param value
	 *            allowed object is byte[]
	 */
	public void setBild(byte[] value) {
		// The reference is kept, not copied; later changes by the caller are visible here.
		this.bild = value;
	}

	/**
	 * Gets the value of the format property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFormat() {
		return format;
	}

	/**
	 * Sets the value of the format property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFormat(String value) {
		this.format = value;
	}

	/**
	 * Gets the value of the betriebid property.
	 * 
	 */
	public long getBetriebid() {
		return betriebid;
	}

	/**
	 * Sets the value of the betriebid property.
	 * 
	 */
	public void setBetriebid(long value) {
		// The full long range is accepted, and 0 is indistinguishable from a missing element.
		this.betriebid = value;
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
		// Null leaves geraeteID out.
		this.geraeteID = value;
	}

}
