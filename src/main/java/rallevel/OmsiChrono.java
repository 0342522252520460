package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java-Klasse für omsiChrono complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="omsiChrono">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="beginn" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="deaktivierteLinien" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="ende" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="veraltet" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "omsiChrono", propOrder = {
		"beginn",
		"deaktivierteLinien",
		"ende",
		"id",
		"name",
		"veraltet"
})
public class OmsiChrono {

	// Mapped as xs:dateTime. A null value omits the element.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar beginn;
	// nillable=true means a null entry in the list is written as an element with xsi:nil rather
	// than being dropped. List positions are therefore kept.
	@XmlElement(nillable = true)
	protected List<String> deaktivierteLinien;
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar ende;
	// Boxed Long, so an absent id unmarshals as null rather than 0.
	protected Long id;
	protected String name;
	// Primitive boolean, always written; false when unset.
	protected boolean veraltet;

	/**
	 * Ruft den Wert der beginn-Eigenschaft ab.
	 *
	 * @return
	 *     possible object is
	 *     {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getBeginn() {
		return beginn;
	}

	/**
	 * Legt den Wert der beginn-Eigenschaft fest.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link XMLGregorianCalendar }
	 *
	 */
	public void setBeginn(XMLGregorianCalendar value) {
		this.beginn = value;
	}

	/**
	 * Gets the value of the deaktivierteLinien property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the deaktivierteLinien property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getDeaktivierteLinien().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link String }
	 *
	 *
	 */
	public List<String> getDeaktivierteLinien() {
		// Lazy creation, so the getter never returns null and callers can add to the list
		// directly. Because of this an empty list and a missing element look the same.
		if (deaktivierteLinien == null) {
			deaktivierteLinien = new ArrayList<>();
		}
		// The live list is returned, not a copy. Changes by the caller go straight into the object
		// that will be marshalled.
		return this.deaktivierteLinien;
	}

	/**
	 * Ruft den Wert der ende-Eigenschaft ab.
	 *
	 * @return
	 *     possible object is
	 *     {@link XMLGregorianCalendar }
	 *
	 */
	public XMLGregorianCalendar getEnde() {
		return ende;
	}

	/**
	 * Legt den Wert der ende-Eigenschaft fest.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link XMLGregorianCalendar }
	 *
	 */
	public void setEnde(XMLGregorianCalendar value) {
		this.ende = value;
	}

	/**
	 * Ruft den Wert der id-Eigenschaft ab.
	 *
	 * @return
	 *     possible object is
	 *     {@link Long }
	 *
	 */
	public Long getId() {
		return id;
	}

	/**
	 * Legt den Wert der id-Eigenschaft fest.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link Long }
	 *
	 */
	public void setId(Long value) {
		this.id = value;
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

	/**
	 * Ruft den Wert der veraltet-Eigenschaft ab.
	 *
	 */
	public boolean isVeraltet() {
		return veraltet;
	}

	/**
	 * Legt den Wert der veraltet-Eigenschaft fest.
	 *
	 */
	public void setVeraltet(boolean value) {
		this.veraltet = value;
	}

}
