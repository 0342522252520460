package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für neuesRepaint complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="neuesRepaint">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="neu" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="neuUnreal" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "neuesRepaint", propOrder = {
		"neu",
		"neuUnreal",
		"busid",
		"betriebid",
		"geraeteID",
		"lGeraeteID",
		"leitstellenId"
})
public class NeuesRepaint {

	// Field access mapping means the element order on the wire follows propOrder, not the
	// declaration order here. Both must list the same names.
	protected String neu;
	// Optional string. Null omits the element, while an empty string sends an empty element;
	// receivers can tell the two apart.
	protected String neuUnreal;
	// Primitive long, always marshalled; 0 is sent when never set.
	protected long busid;
	protected long betriebid;
	protected String geraeteID;
	// The element name is taken from this field, "lGeraeteID", even though the accessors use
	// LGeraeteID.
	protected String lGeraeteID;
	// Boxed Integer so that the optional element can be absent (null) rather than defaulting to 0.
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
	 * Ruft den Wert der neuUnreal-Eigenschaft ab.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getNeuUnreal() {
		return neuUnreal;
	}

	/**
	 * Legt den Wert der neuUnreal-Eigenschaft fest.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setNeuUnreal(String value) {
		this.neuUnreal = value;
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
