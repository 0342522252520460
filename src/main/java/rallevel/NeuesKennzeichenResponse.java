package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für neuesKennzeichenResponse complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="neuesKennzeichenResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "neuesKennzeichenResponse", propOrder = {
		"_return"
})
public class NeuesKennzeichenResponse {

	// The Java field cannot be called "return" because that is a keyword, so the element name is
	// mapped explicitly. The propOrder entry must name the field, "_return", not the element.
	@XmlElement(name = "return")
	protected byte _return;

	/**
	 * Ruft den Wert der return-Eigenschaft ab.
	 *
	 */
	public byte getReturn() {
		// Primitive byte, so a missing element reads as 0, and values outside -128..127 cannot be
		// carried.
		return _return;
	}

	/**
	 * Legt den Wert der return-Eigenschaft fest.
	 *
	 */
	public void setReturn(byte value) {
		this._return = value;
	}

}
