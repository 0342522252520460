package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für neuesPruefungsergebnis complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="neuesPruefungsergebnis">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="karriereid" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="karte" type="karte" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "neuesPruefungsergebnis", propOrder = {
		"karriereid",
		"karte"
})
public class NeuesPruefungsergebnis {

	// Primitive long, so it is always written; an unset instance sends 0.
	protected long karriereid;
	// Optional element. A null Karte is left out of the XML entirely rather than sent as an empty
	// element.
	protected Karte karte;

	/**
	 * Ruft den Wert der karriereid-Eigenschaft ab.
	 *
	 */
	public long getKarriereid() {
		return karriereid;
	}

	/**
	 * Legt den Wert der karriereid-Eigenschaft fest.
	 *
	 */
	public void setKarriereid(long value) {
		this.karriereid = value;
	}

	/**
	 * Ruft den Wert der karte-Eigenschaft ab.
	 *
	 * @return
	 *     possible object is
	 *     {@link Karte }
	 *
	 */
	public Karte getKarte() {
		return karte;
	}

	/**
	 * Legt den Wert der karte-Eigenschaft fest.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link Karte }
	 *
	 */
	public void setKarte(Karte value) {
		this.karte = value;
	}

}
