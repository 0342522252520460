package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für omsiFeiertagDto complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="omsiFeiertagDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="zeit" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "omsiFeiertagDto", propOrder = {
		"name",
		"zeit"
})
public class OmsiFeiertagDto {

	// Optional; null omits the name element.
	protected String name;
	// Primitive long, always present; 0 when unset. The unit is not fixed by this class.
	protected long zeit;

	/**
	 * Ruft den Wert der name-Eigenschaft ab.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getName() {
		return name;
	}

	/**
	 * Legt den Wert der name-Eigenschaft fest.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Ruft den Wert der zeit-Eigenschaft ab.
	 *
	 */
	public long getZeit() {
		return zeit;
	}

	/**
	 * Legt den Wert der zeit-Eigenschaft fest.
	 *
	 */
	public void setZeit(long value) {
		this.zeit = value;
	}

}
