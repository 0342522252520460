package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for kontrolleurBehalten complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="kontrolleurBehalten">
 * &lt;complexContent>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>
 * &lt;element name="kontrolleurId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 * &lt;element name="betriebId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 * &lt;element name="geraeteId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * &lt;/sequence>
 * &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "kontrolleurBehalten", propOrder = {"kontrolleurId", "betriebId", "geraeteId"})
public class KontrolleurBehalten {

    // Field access with these names defines the XML elements. The kontrolleurId field is an int
    // and betriebId is a long, and both are primitives that read as 0 when unset. The geraeteId
    // element is optional and may be null.
    protected int kontrolleurId;
    protected long betriebId;
    protected String geraeteId;

    /**
     * Gets the value of the kontrolleurId property.
     *
     */
    public int getKontrolleurId() {
        return kontrolleurId;
    }

    /**
     * Sets the value of the kontrolleurId property.
     *
     */
    public void setKontrolleurId(int value) {
        this.kontrolleurId = value;
    }

    /**
     * Gets the value of the betriebId property.
     *
     */
    public long getBetriebId() {
        return betriebId;
    }

    /**
     * Sets the value of the betriebId property.
     *
     */
    public void setBetriebId(long value) {
        this.betriebId = value;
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
     * @param value allowed object is {@link String }
     *
     */
    public void setGeraeteId(String value) {
        this.geraeteId = value;
    }

}
