package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für omsiFerienDto complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="omsiFerienDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="beginn" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="ende" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "omsiFerienDto", propOrder = {
		"beginn",
		"ende",
		"name"
})
public class OmsiFerienDto {

	// Primitive long, required; an unset beginn is sent as 0, not omitted.
	protected long beginn;
	// Primitive long, like beginn. Nothing here checks that ende is not before beginn.
	protected long ende;
	// Only name is optional; null leaves the element out.
	protected String name;

	/**
	 * Ruft den Wert der beginn-Eigenschaft ab.
	 *
	 */
	public long getBeginn() {
		return beginn;
	}

	/**
	 * Legt den Wert der beginn-Eigenschaft fest.
	 *
	 */
	public void setBeginn(long value) {
		this.beginn = value;
	}

	/**
	 * Ruft den Wert der ende-Eigenschaft ab.
	 *
	 */
	public long getEnde() {
		return ende;
	}

	/**
	 * Legt den Wert der ende-Eigenschaft fest.
	 *
	 */
	public void setEnde(long value) {
		this.ende = value;
	}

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

}
