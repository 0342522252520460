package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für oelwechselDurchfuehrenLassen complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="oelwechselDurchfuehrenLassen">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="busid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="betriebid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="geraeteID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "oelwechselDurchfuehrenLassen", propOrder = {
		"busid",
		"betriebid",
		"geraeteID"
})
public class OelwechselDurchfuehrenLassen {

	// Same fields as OelwechselDurchfuehren, but bound to the XML type
	// "oelwechselDurchfuehrenLassen". Changing the name in @XmlType breaks the mapping.
	protected long busid;
	// Primitive long, defaulting to 0 when unset.
	protected long betriebid;
	// Optional string; null omits the element.
	protected String geraeteID;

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

}
