package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for gewinnspielLosDto complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "gewinnspielLosDto", propOrder = {
    "code",
    "gewinner",
    "losnummer",
    "name"
})
public class GewinnspielLosDto {

    // code and name stay null when absent. gewinner and losnummer are primitive ints that read as
    // 0 when absent.
    protected String code;
    // gewinner is an int rather than a boolean, so any value from the sender is kept as is. A
    // missing element gives 0.
    protected int gewinner;
    // A missing losnummer element reads as 0, which cannot be told apart from a real losnummer of
    // 0.
    protected int losnummer;
    protected String name;

    /**
     * Gets the value of the code property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCode(String value) {
        this.code = value;
    }

    /**
     * Gets the value of the gewinner property.
     * 
     */
    public int getGewinner() {
        return gewinner;
    }

    /**
     * Sets the value of the gewinner property.
     * 
     */
    public void setGewinner(int value) {
        this.gewinner = value;
    }

    /**
     * Gets the value of the losnummer property.
     * 
     */
    public int getLosnummer() {
        return losnummer;
    }

    /**
     * Sets the value of the losnummer property.
     * 
     */
    public void setLosnummer(int value) {
        this.losnummer = value;
    }

    /**
     * Gets the value of the name property.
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
     * Sets the value of the name property.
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
