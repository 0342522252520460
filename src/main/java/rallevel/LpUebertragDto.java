package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for lpUebertragDto complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="lpUebertragDto"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="naechsterUebertragMoeglich" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="result" type="{http://www.w3.org/2001/XMLSchema}byte"/&gt;
 *         &lt;element name="userUebertragMoeglich" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" nillable="true" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lpUebertragDto", propOrder = { "naechsterUebertragMoeglich", "result", "userUebertragMoeglich" })
public class LpUebertragDto {

	// These two are required primitives and default to 0 when the element is missing.
	protected long naechsterUebertragMoeglich;
	protected byte result;

	// nillable keeps null entries in the list as xsi:nil elements instead of dropping them.
	@XmlElement(nillable = true)
	protected List<String> userUebertragMoeglich;

	/**
	 * Gets the value of the naechsterUebertragMoeglich property.
	 * 
	 */
	public long getNaechsterUebertragMoeglich() {
		return naechsterUebertragMoeglich;
	}

	/**
	 * Sets the value of the naechsterUebertragMoeglich property.
	 * 
	 */
	public void setNaechsterUebertragMoeglich(long value) {
		// The full long range is accepted.
		this.naechsterUebertragMoeglich = value;
	}

	/**
	 * Gets the value of the result property.
	 * 
	 */
	public byte getResult() {
		return result;
	}

	/**
	 * Sets the value of the result property.
	 * 
	 */
	public void setResult(byte value) {
		// The value runs from -128 to 127; 0 is also what an absent element gives.
		this.result = value;
	}

	/**
	 * Gets the value of the userUebertragMoeglich property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the userUebertragMoeglich property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getUserUebertragMoeglich().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link String }
	 * 
	 * 
	 */
	public List<String> getUserUebertragMoeglich() {
		// Lazy creation means this never returns null. Entries may still be null because the
		// element is nillable.
		if (userUebertragMoeglich == null) {
			userUebertragMoeglich = new ArrayList<String>();
		}
		// Callers modify the live list directly; there is no setter.
		return this.userUebertragMoeglich;
	}

}
