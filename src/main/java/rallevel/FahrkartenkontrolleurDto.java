package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for fahrkartenkontrolleurDto complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="fahrkartenkontrolleurDto">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ausgaben" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="eingestelltVon" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="einnahmen" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="fahrgaesteKontrolliert" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="fortbildungen" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="letzteZahlung" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="schwarzfahrerErwischt" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="verfuegbar" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="verfuegbarAb" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="zuletztImEinsatz" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fahrkartenkontrolleurDto", propOrder = {
    "ausgaben",
    "eingestelltVon",
    "einnahmen",
    "fahrgaesteKontrolliert",
    "fortbildungen",
    "id",
    "letzteZahlung",
    "name",
    "schwarzfahrerErwischt",
    "verfuegbar",
    "verfuegbarAb",
    "zuletztImEinsatz"
})
public class FahrkartenkontrolleurDto {

    // Primitive ints and longs here read as 0 when unset, so an absent value cannot be told apart
    // from a real zero.
    protected int ausgaben;
    // Optional string; null when absent.
    protected String eingestelltVon;
    // Int here, while Fahrerakte holds einnahmen as a float; the two are separate fields.
    protected int einnahmen;
    protected int fahrgaesteKontrolliert;
    protected int fortbildungen;
    // Required primitive int, unlike the optional boxed ids on Event and Fahrerakte.
    protected int id;
    // A long with no unit given here; its meaning depends on the service that fills it.
    protected long letzteZahlung;
    protected String name;
    protected int schwarzfahrerErwischt;
    // Primitive boolean, false when absent; no check here keeps it consistent with verfuegbarAb.
    protected boolean verfuegbar;
    // A long, like letzteZahlung and zuletztImEinsatz, with no unit given here.
    protected long verfuegbarAb;
    protected long zuletztImEinsatz;

    /**
     * Gets the value of the ausgaben property.
     * 
     */
    public int getAusgaben() {
        return ausgaben;
    }

    /**
     * Sets the value of the ausgaben property.
     * 
     */
    public void setAusgaben(int value) {
        this.ausgaben = value;
    }

    /**
     * Gets the value of the eingestelltVon property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEingestelltVon() {
        return eingestelltVon;
    }

    /**
     * Sets the value of the eingestelltVon property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEingestelltVon(String value) {
        this.eingestelltVon = value;
    }

    /**
     * Gets the value of the einnahmen property.
     * 
     */
    public int getEinnahmen() {
        return einnahmen;
    }

    /**
     * Sets the value of the einnahmen property.
     * 
     */
    public void setEinnahmen(int value) {
        this.einnahmen = value;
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
     * Gets the value of the fortbildungen property.
     * 
     */
    public int getFortbildungen() {
        return fortbildungen;
    }

    /**
     * Sets the value of the fortbildungen property.
     * 
     */
    public void setFortbildungen(int value) {
        this.fortbildungen = value;
    }

    /**
     * Gets the value of the id property.
     * 
     */
    public int getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(int value) {
        this.id = value;
    }

    /**
     * Gets the value of the letzteZahlung property.
     * 
     */
    public long getLetzteZahlung() {
        return letzteZahlung;
    }

    /**
     * Sets the value of the letzteZahlung property.
     * 
     */
    public void setLetzteZahlung(long value) {
        this.letzteZahlung = value;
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

    /**
     * Gets the value of the schwarzfahrerErwischt property.
     * 
     */
    public int getSchwarzfahrerErwischt() {
        return schwarzfahrerErwischt;
    }

    /**
     * Sets the value of the schwarzfahrerErwischt property.
     * 
     */
    public void setSchwarzfahrerErwischt(int value) {
        this.schwarzfahrerErwischt = value;
    }

    /**
     * Gets the value of the verfuegbar property.
     * 
     */
    public boolean isVerfuegbar() {
        return verfuegbar;
    }

    /**
     * Sets the value of the verfuegbar property.
     * 
     */
    public void setVerfuegbar(boolean value) {
        this.verfuegbar = value;
    }

    /**
     * Gets the value of the verfuegbarAb property.
     * 
     */
    public long getVerfuegbarAb() {
        return verfuegbarAb;
    }

    /**
     * Sets the value of the verfuegbarAb property.
     * 
     */
    public void setVerfuegbarAb(long value) {
        this.verfuegbarAb = value;
    }

    /**
     * Gets the value of the zuletztImEinsatz property.
     * 
     */
    public long getZuletztImEinsatz() {
        return zuletztImEinsatz;
    }

    /**
     * Sets the value of the zuletztImEinsatz property.
     * 
     */
    public void setZuletztImEinsatz(long value) {
        this.zuletztImEinsatz = value;
    }

}
