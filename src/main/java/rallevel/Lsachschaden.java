package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Lsachschaden complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Lsachschaden"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="schaden" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="leitstellenfahrtId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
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
@XmlType(name = "Lsachschaden", propOrder = { "schaden", "leitstellenfahrtId", "geraeteId" })
public class Lsachschaden {

	// schaden is a required int defaulting to 0. leitstellenfahrtId is an Integer so that omission
	// stays null.
	protected int schaden;
	protected Integer leitstellenfahrtId;
	protected String geraeteId;

	/**
	 * Gets the value of the schaden property.
	 * 
	 */
	public int getSchaden() {
		return schaden;
	}

	/**
	 * Sets the value of the schaden property.
	 * 
	 */
	public void setSchaden(int value) {
		// Any int is accepted, including negative values.
		this.schaden = value;
	}

	/**
	 * Gets the value of the leitstellenfahrtId property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getLeitstellenfahrtId() {
		// May be null; unboxing without a check throws NullPointerException.
		return leitstellenfahrtId;
	}

	/**
	 * Sets the value of the leitstellenfahrtId property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setLeitstellenfahrtId(Integer value) {
		// Null leaves the element out of the XML.
		this.leitstellenfahrtId = value;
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
