package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LneuesTeam complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="LneuesTeam"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="art" type="{http://www.w3.org/2001/XMLSchema}byte"/&gt;
 *         &lt;element name="personen" type="{http://www.w3.org/2001/XMLSchema}byte"/&gt;
 *         &lt;element name="modus" type="{http://www.w3.org/2001/XMLSchema}byte"/&gt;
 *         &lt;element name="haltestellen" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="leitstellenfahrtId" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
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
@XmlType(name = "LneuesTeam", propOrder = { "art", "personen", "modus", "haltestellen", "leitstellenfahrtId",
		"geraeteId" })
public class LneuesTeam {

	// These three bytes are required elements. Each holds -128 to 127 and defaults to 0 if the
	// element is missing from the input.
	protected byte art;
	protected byte personen;
	protected byte modus;

	// The type is given explicitly so each list item binds as an xs:int. Every stop is written as
	// its own repeated haltestellen element.
	@XmlElement(type = Integer.class)
	protected List<Integer> haltestellen;

	// This field is an Integer, not an int, so absence is kept as null. That matches minOccurs 0
	// in the schema.
	protected Integer leitstellenfahrtId;
	protected String geraeteId;

	/**
	 * Gets the value of the art property.
	 * 
	 */
	public byte getArt() {
		return art;
	}

	/**
	 * Sets the value of the art property.
	 * 
	 */
	public void setArt(byte value) {
		this.art = value;
	}

	/**
	 * Gets the value of the personen property.
	 * 
	 */
	public byte getPersonen() {
		return personen;
	}

	/**
	 * Sets the value of the personen property.
	 * 
	 */
	public void setPersonen(byte value) {
		this.personen = value;
	}

	/**
	 * Gets the value of the modus property.
	 * 
	 */
	public byte getModus() {
		return modus;
	}

	/**
	 * Sets the value of the modus property.
	 * 
	 */
	public void setModus(byte value) {
		this.modus = value;
	}

	/**
	 * Gets the value of the haltestellen property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the haltestellen property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getHaltestellen().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Integer }
	 * 
	 * 
	 */
	public List<Integer> getHaltestellen() {
		// The list is created lazily, so this getter never returns null. An empty list marshals to
		// no haltestellen elements at all.
		if (haltestellen == null) {
			haltestellen = new ArrayList<Integer>();
		}
		// This returns the live list, so callers change the content by adding to it; there is no
		// setter.
		return this.haltestellen;
	}

	/**
	 * Gets the value of the leitstellenfahrtId property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getLeitstellenfahrtId() {
		return leitstellenfahrtId;
	}

	/**
	 * Sets the value of the leitstellenfahrtId property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setLeitstellenfahrtId(Integer value) {
		// Null removes the element from the output.
		this.leitstellenfahrtId = value;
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
		this.geraeteId = value;
	}

}
