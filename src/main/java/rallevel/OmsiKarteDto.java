package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java-Klasse für omsiKarteDto complex type.
 *
 * <p>Das folgende Schemafragment gibt den erwarteten Content an, der in dieser Klasse enthalten ist.
 *
 * <pre>
 * &lt;complexType name="omsiKarteDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fuerMultiplayerFreigegeben" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="leitstellenfahrtMoeglich" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="minimapFehlerhaft" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="monatspreis" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="multiplayerFaehig" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="preis" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="unsichtbareWaende" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "omsiKarteDto", propOrder = {
		"fuerMultiplayerFreigegeben",
		"id",
		"leitstellenfahrtMoeglich",
		"minimapFehlerhaft",
		"monatspreis",
		"multiplayerFaehig",
		"name",
		"preis",
		"unsichtbareWaende"
})
public class OmsiKarteDto {

	// Every element except name is primitive, so all of them are always written. Unset booleans go
	// out as false and unset ints as 0.
	protected boolean fuerMultiplayerFreigegeben;
	// Primitive long, unlike the boxed Long ids in OmsiTrip and OmsiChrono. An unset id here is 0,
	// not null.
	protected long id;
	protected boolean leitstellenfahrtMoeglich;
	protected boolean minimapFehlerhaft;
	// Primitive int; a missing element unmarshals as 0, which cannot be told apart from a price of
	// 0.
	protected int monatspreis;
	protected boolean multiplayerFaehig;
	// The only optional element of this type; null omits it.
	protected String name;
	// Primitive int, limited to the xs:int range, and 0 when unset.
	protected int preis;
	// Primitive boolean, required; false when the element was never set.
	protected boolean unsichtbareWaende;

	/**
	 * Ruft den Wert der fuerMultiplayerFreigegeben-Eigenschaft ab.
	 *
	 */
	public boolean isFuerMultiplayerFreigegeben() {
		return fuerMultiplayerFreigegeben;
	}

	/**
	 * Legt den Wert der fuerMultiplayerFreigegeben-Eigenschaft fest.
	 *
	 */
	public void setFuerMultiplayerFreigegeben(boolean value) {
		this.fuerMultiplayerFreigegeben = value;
	}

	/**
	 * Ruft den Wert der id-Eigenschaft ab.
	 *
	 */
	public long getId() {
		return id;
	}

	/**
	 * Legt den Wert der id-Eigenschaft fest.
	 *
	 */
	public void setId(long value) {
		this.id = value;
	}

	/**
	 * Ruft den Wert der leitstellenfahrtMoeglich-Eigenschaft ab.
	 *
	 */
	public boolean isLeitstellenfahrtMoeglich() {
		return leitstellenfahrtMoeglich;
	}

	/**
	 * Legt den Wert der leitstellenfahrtMoeglich-Eigenschaft fest.
	 *
	 */
	public void setLeitstellenfahrtMoeglich(boolean value) {
		this.leitstellenfahrtMoeglich = value;
	}

	/**
	 * Ruft den Wert der minimapFehlerhaft-Eigenschaft ab.
	 *
	 */
	public boolean isMinimapFehlerhaft() {
		return minimapFehlerhaft;
	}

	/**
	 * Legt den Wert der minimapFehlerhaft-Eigenschaft fest.
	 *
	 */
	public void setMinimapFehlerhaft(boolean value) {
		this.minimapFehlerhaft = value;
	}

	/**
	 * Ruft den Wert der monatspreis-Eigenschaft ab.
	 *
	 */
	public int getMonatspreis() {
		return monatspreis;
	}

	/**
	 * Legt den Wert der monatspreis-Eigenschaft fest.
	 *
	 */
	public void setMonatspreis(int value) {
		this.monatspreis = value;
	}

	/**
	 * Ruft den Wert der multiplayerFaehig-Eigenschaft ab.
	 *
	 */
	public boolean isMultiplayerFaehig() {
		return multiplayerFaehig;
	}

	/**
	 * Legt den Wert der multiplayerFaehig-Eigenschaft fest.
	 *
	 */
	public void setMultiplayerFaehig(boolean value) {
		this.multiplayerFaehig = value;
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
	 * Ruft den Wert der preis-Eigenschaft ab.
	 *
	 */
	public int getPreis() {
		return preis;
	}

	/**
	 * Legt den Wert der preis-Eigenschaft fest.
	 *
	 */
	public void setPreis(int value) {
		this.preis = value;
	}

	/**
	 * Ruft den Wert der unsichtbareWaende-Eigenschaft ab.
	 *
	 */
	public boolean isUnsichtbareWaende() {
		return unsichtbareWaende;
	}

	/**
	 * Legt den Wert der unsichtbareWaende-Eigenschaft fest.
	 *
	 */
	public void setUnsichtbareWaende(boolean value) {
		this.unsichtbareWaende = value;
	}

}
