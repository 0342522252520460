package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für neuesKennzeichen complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="neuesKennzeichen">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="neu" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="busid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="betriebid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="lGeraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="leitstellenId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "neuesKennzeichen", propOrder = {
		"neu",
		"busid",
		"betriebid",
		"geraeteID",
		"lGeraeteID",
		"leitstellenId"
})
public class NeuesKennzeichen {

	// Field access is in effect, so JAXB reads and writes these fields directly and the getters
	// and setters are bypassed during marshalling. Renaming a field therefore changes the XML
	// element name unless an @XmlElement name is added.
	protected String neu;
	// Primitive long, so an absent busid element unmarshals as 0 and cannot be told apart from an
	// explicit 0. The schema accordingly marks it as required.
	protected long busid;
	protected long betriebid;
	protected String geraeteID;
	// The setter and getter are named LGeraeteID, but the element name comes from this field name,
	// "lGeraeteID". The two must not be aligned by renaming the field.
	protected String lGeraeteID;
	// Boxed Integer because the element is optional (minOccurs=0). Null means the element is
	// omitted on output and was absent on input.
	protected Integer leitstellenId;

	/**
	 * Ruft den Wert der neu-Eigenschaft ab.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getNeu() {
		return neu;
	}

	/**
	 * Legt den Wert der neu-Eigenschaft fest.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setNeu(String value) {
		this.neu = value;
	}

	/**
	 * Ruft den Wert der busid-Eigenschaft ab.
	 *
	 */
	public long getBusid() {
		return busid;
	}

	/**
	 * Legt den Wert der busid-Eigenschaft fest.
	 *
	 */
	public void setBusid(long value) {
		this.busid = value;
	}

	/**
	 * Ruft den Wert der betriebid-Eigenschaft ab.
	 *
	 */
	public long getBetriebid() {
		return betriebid;
	}

	/**
	 * Legt den Wert der betriebid-Eigenschaft fest.
	 *
	 */
	public void setBetriebid(long value) {
		this.betriebid = value;
	}

	/**
	 * Ruft den Wert der geraeteID-Eigenschaft ab.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getGeraeteID() {
		return geraeteID;
	}

	/**
	 * Legt den Wert der geraeteID-Eigenschaft fest.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setGeraeteID(String value) {
		this.geraeteID = value;
	}

	/**
	 * Ruft den Wert der lGeraeteID-Eigenschaft ab.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getLGeraeteID() {
		return lGeraeteID;
	}

	/**
	 * Legt den Wert der lGeraeteID-Eigenschaft fest.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setLGeraeteID(String value) {
		this.lGeraeteID = value;
	}

	/**
	 * Ruft den Wert der leitstellenId-Eigenschaft ab.
	 *
	 * @return
	 *     possible object is
	 *     {@link Integer }
	 *
	 */
	public Integer getLeitstellenId() {
		return leitstellenId;
	}

	/**
	 * Legt den Wert der leitstellenId-Eigenschaft fest.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link Integer }
	 *
	 */
	public void setLeitstellenId(Integer value) {
		this.leitstellenId = value;
	}

}
