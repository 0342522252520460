package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for lpUebertragen complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="lpUebertragen"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="anzahl" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="betrieb" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="geraeteId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lpUebertragen", propOrder = { "anzahl", "betrieb", "geraeteId" })
public class LpUebertragen {

	// anzahl and betrieb are required primitives that default to 0 when absent. Only geraeteId may
	// be null.
	protected int anzahl;
	protected long betrieb;
	protected String geraeteId;

	/**
	 * Gets the value of the anzahl property.
	 * 
	 */
	public int getAnzahl() {
		return anzahl;
	}

	/**
	 * Sets the value of the anzahl property.
	 * 
	 */
	public void setAnzahl(int value) {
		// Any int is accepted, including zero and negative values; no range is enforced here.
		this.anzahl = value;
	}

	/**
	 * Gets the value of the betrieb property.
	 * 
	 */
	public long getBetrieb() {
		return betrieb;
	}

	/**
	 * Sets the value of the betrieb property.
	 * 
	 */
	public void setBetrieb(long value) {
		// A value of 0 cannot be told apart from a missing element.
		this.betrieb = value;
	}

	/**
	 * Gets the value of the geraeteId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getGeraeteId() {
		return geraeteId;
	}

	/**
	 * Sets the value of the geraeteId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGeraeteId(String value) {
		// Null omits geraeteId.
		this.geraeteId = value;
	}

}
