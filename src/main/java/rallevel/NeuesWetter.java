package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für neuesWetter complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="neuesWetter">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="karte" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="neuesWetter" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
@XmlType(name = "neuesWetter", propOrder = {
		"karte",
		"neuesWetter",
		"geraeteID"
})
public class NeuesWetter {

	// Here karte is a plain string, unlike the Karte object used in NeuesPruefungsergebnis. The
	// two must not be swapped.
	protected String karte;
	// The field shares its name with the class and the complex type. The element is still named
	// "neuesWetter" through field access.
	protected String neuesWetter;
	// All three elements are optional strings, so any of them may arrive as null.
	protected String geraeteID;

	/**
	 * Ruft den Wert der karte-Eigenschaft ab.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getKarte() {
		return karte;
	}

	/**
	 * Legt den Wert der karte-Eigenschaft fest.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setKarte(String value) {
		this.karte = value;
	}

	/**
	 * Ruft den Wert der neuesWetter-Eigenschaft ab.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getNeuesWetter() {
		return neuesWetter;
	}

	/**
	 * Legt den Wert der neuesWetter-Eigenschaft fest.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setNeuesWetter(String value) {
		this.neuesWetter = value;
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
