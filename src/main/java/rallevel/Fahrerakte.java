package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for fahrerakte complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="fahrerakte">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="einnahmen" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="fahrerflucht" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="fahrgastkomfort" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="fahrkarten" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="fahrscheinverkauf" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="fahrstil" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="gefahreneStrecke" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="haltestellen" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="haltestellenPuenktlich" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="haltestellenVerfrueht" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="haltestellenVerspaetet" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="schwereUnfaelle" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="unfaelle" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="verletzteFussgaenger" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fahrerakte", propOrder = {
    "einnahmen",
    "fahrerflucht",
    "fahrgastkomfort",
    "fahrkarten",
    "fahrscheinverkauf",
    "fahrstil",
    "gefahreneStrecke",
    "haltestellen",
    "haltestellenPuenktlich",
    "haltestellenVerfrueht",
    "haltestellenVerspaetet",
    "id",
    "schwereUnfaelle",
    "unfaelle",
    "verletzteFussgaenger"
})
public class Fahrerakte {

    // Float fields carry about 7 significant decimal digits, so large totals lose precision:
    // 16777217 stored as a float reads back as 16777216.
    protected float einnahmen;
    protected int fahrerflucht;
    protected float fahrgastkomfort;
    protected int fahrkarten;
    protected float fahrscheinverkauf;
    protected float fahrstil;
    protected float gefahreneStrecke;
    // The counts are separate ints with no check that haltestellen equals the sum of the punctual,
    // early and late counts.
    protected int haltestellen;
    protected int haltestellenPuenktlich;
    protected int haltestellenVerfrueht;
    protected int haltestellenVerspaetet;
    // Boxed Long because the element is optional; null when no id is present.
    protected Long id;
    // Primitive ints read as 0 when the element is absent.
    protected int schwereUnfaelle;
    protected int unfaelle;
    protected int verletzteFussgaenger;

    /**
     * Gets the value of the einnahmen property.
     * 
     */
    public float getEinnahmen() {
        return einnahmen;
    }

    /**
     * Sets the value of the einnahmen property.
     * 
     */
    public void setEinnahmen(float value) {
        this.einnahmen = value;
    }

    /**
     * Gets the value of the fahrerflucht property.
     * 
     */
    public int getFahrerflucht() {
        return fahrerflucht;
    }

    /**
     * Sets the value of the fahrerflucht property.
     * 
     */
    public void setFahrerflucht(int value) {
        this.fahrerflucht = value;
    }

    /**
     * Gets the value of the fahrgastkomfort property.
     * 
     */
    public float getFahrgastkomfort() {
        return fahrgastkomfort;
    }

    /**
     * Sets the value of the fahrgastkomfort property.
     * 
     */
    public void setFahrgastkomfort(float value) {
        this.fahrgastkomfort = value;
    }

    /**
     * Gets the value of the fahrkarten property.
     * 
     */
    public int getFahrkarten() {
        return fahrkarten;
    }

    /**
     * Sets the value of the fahrkarten property.
     * 
     */
    public void setFahrkarten(int value) {
        this.fahrkarten = value;
    }

    /**
     * Gets the value of the fahrscheinverkauf property.
     * 
     */
    public float getFahrscheinverkauf() {
        return fahrscheinverkauf;
    }

    /**
     * Sets the value of the fahrscheinverkauf property.
     * 
     */
    public void setFahrscheinverkauf(float value) {
        this.fahrscheinverkauf = value;
    }

    /**
     * Gets the value of the fahrstil property.
     * 
     */
    public float getFahrstil() {
        return fahrstil;
    }

    /**
     * Sets the value of the fahrstil property.
     * 
     */
    public void setFahrstil(float value) {
        this.fahrstil = value;
    }

    /**
     * Gets the value of the gefahreneStrecke property.
     * 
     */
    public float getGefahreneStrecke() {
        return gefahreneStrecke;
    }

    /**
     * Sets the value of the gefahreneStrecke property.
     * 
     */
    public void setGefahreneStrecke(float value) {
        this.gefahreneStrecke = value;
    }

    /**
     * Gets the value of the haltestellen property.
     * 
     */
    public int getHaltestellen() {
        return haltestellen;
    }

    /**
     * Sets the value of the haltestellen property.
     * 
     */
    public void setHaltestellen(int value) {
        this.haltestellen = value;
    }

    /**
     * Gets the value of the haltestellenPuenktlich property.
     * 
     */
    public int getHaltestellenPuenktlich() {
        return haltestellenPuenktlich;
    }

    /**
     * Sets the value of the haltestellenPuenktlich property.
     * 
     */
    public void setHaltestellenPuenktlich(int value) {
        this.haltestellenPuenktlich = value;
    }

    /**
     * Gets the value of the haltestellenVerfrueht property.
     * 
     */
    public int getHaltestellenVerfrueht() {
        return haltestellenVerfrueht;
    }

    /**
     * Sets the value of the haltestellenVerfrueht property.
     * 
     */
    public void setHaltestellenVerfrueht(int value) {
        this.haltestellenVerfrueht = value;
    }

    /**
     * Gets the value of the haltestellenVerspaetet property.
     * 
     */
    public int getHaltestellenVerspaetet() {
        return haltestellenVerspaetet;
    }

    /**
     * Sets the value of the haltestellenVerspaetet property.
     * 
     */
    public void setHaltestellenVerspaetet(int value) {
        this.haltestellenVerspaetet = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getId() {
        // Null when the id element was missing; unboxing without a check throws.
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setId(Long value) {
        this.id = value;
    }

    /**
     * Gets the value of the schwereUnfaelle property.
     * 
     */
    public int getSchwereUnfaelle() {
        return schwereUnfaelle;
    }

    /**
     * Sets the value of the schwereUnfaelle property.
     * 
     */
    public void setSchwereUnfaelle(int value) {
        this.schwereUnfaelle = value;
    }

    /**
     * Gets the value of the unfaelle property.
     * 
     */
    public int getUnfaelle() {
        return unfaelle;
    }

    /**
     * Sets the value of the unfaelle property.
     * 
     */
    public void setUnfaelle(int value) {
        this.unfaelle = value;
    }

    /**
     * Gets the value of the verletzteFussgaenger property.
     * 
     */
    public int getVerletzteFussgaenger() {
        return verletzteFussgaenger;
    }

    /**
     * Sets the value of the verletzteFussgaenger property.
     * 
     */
    public void setVerletzteFussgaenger(int value) {
        this.verletzteFussgaenger = value;
    }

}
