package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for fahrkartenkontrolleAbschliessen complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="fahrkartenkontrolleAbschliessen">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="kontrolleurId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="fahrgaesteKontrolliert" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="schwarzfahrerEntdeckt" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="betriebId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="geraeteId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fahrkartenkontrolleAbschliessen", propOrder = {
    "kontrolleurId",
    "fahrgaesteKontrolliert",
    "schwarzfahrerEntdeckt",
    "betriebId",
    "geraeteId"
})
public class FahrkartenkontrolleAbschliessen {

    // All three ints are primitive and required, so unset values are sent as 0.
    protected int kontrolleurId;
    protected int fahrgaesteKontrolliert;
    // No check here that schwarzfahrerEntdeckt stays at or below fahrgaesteKontrolliert.
    protected int schwarzfahrerEntdeckt;
    // Primitive long, always marshalled; 0 when unset.
    protected long betriebId;
    // Optional; null leaves the element out of the request.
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
     * Gets the value of the fahrgaesteKontrolliert property.
     * 
     */
    public int getFahrgaesteKontrolliert() {
        return fahrgaesteKontrolliert;
    }

    /**
     * Sets the value of the fahrgaesteKontrolliert property.
     * 
     */
    public void setFahrgaesteKontrolliert(int value) {
        this.fahrgaesteKontrolliert = value;
    }

    /**
     * Gets the value of the schwarzfahrerEntdeckt property.
     * 
     */
    public int getSchwarzfahrerEntdeckt() {
        return schwarzfahrerEntdeckt;
    }

    /**
     * Sets the value of the schwarzfahrerEntdeckt property.
     * 
     */
    public void setSchwarzfahrerEntdeckt(int value) {
        this.schwarzfahrerEntdeckt = value;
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
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeraeteId() {
        return geraeteId;
    }

    /**
     * Sets the value of the geraeteId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGeraeteId(String value) {
        this.geraeteId = value;
    }

}
