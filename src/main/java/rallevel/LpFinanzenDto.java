package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for lpFinanzenDto complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="lpFinanzenDto"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="lp" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="lpLog" type="{http://rallevel/}finanzlog-eintragDto" maxOccurs="unbounded" nillable="true" minOccurs="0"/&gt;
 *         &lt;element name="rang" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "lpFinanzenDto", propOrder = { "lp", "lpLog", "rang" })
public class LpFinanzenDto {

	// lp and rang are required ints that default to 0 if missing.
	protected int lp;

	// nillable allows individual null entries in the list; they are written as xsi:nil elements
	// rather than dropped.
	@XmlElement(nillable = true)
	protected List<FinanzlogEintragDto> lpLog;
	protected int rang;

	/**
	 * Gets the value of the lp property.
	 * 
	 */
	public int getLp() {
		// This is a primitive, so a missing lp cannot be told apart from 0.
		return lp;
	}

	/**
	 * Sets the value of the lp property.
	 * 
	 */
	public void setLp(int value) {
		this.lp = value;
	}

	/**
	 * Gets the value of the lpLog property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the lpLog property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getLpLog().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link FinanzlogEintragDto }
	 * 
	 * 
	 */
	public List<FinanzlogEintragDto> getLpLog() {
		// The list is created on first access, so callers always get a list, possibly empty. It
		// may contain null items because of nillable.
		if (lpLog == null) {
			lpLog = new ArrayList<FinanzlogEintragDto>();
		}
		// The live list is returned; add to it directly, since there is no setter.
		return this.lpLog;
	}

	/**
	 * Gets the value of the rang property.
	 * 
	 */
	public int getRang() {
		return rang;
	}

	/**
	 * Sets the value of the rang property.
	 * 
	 */
	public void setRang(int value) {
		// The full int range is accepted.
		this.rang = value;
	}

}
