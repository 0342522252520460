package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for kaufHinzufuegen complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="kaufHinzufuegen">
 * &lt;complexContent>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>
 * &lt;element name="email" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * &lt;element name="keys" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 * &lt;element name="geschlecht" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * &lt;element name="vorname" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * &lt;element name="nachname" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * &lt;element name="adresse" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * &lt;element name="plz" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * &lt;element name="ort" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * &lt;element name="land" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * &lt;element name="onKey" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * &lt;element name="voucher" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * &lt;/sequence>
 * &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "kaufHinzufuegen", propOrder = {"email", "keys", "geschlecht", "vorname", "nachname", "adresse", "plz", "ort", "land", "onKey", "voucher"})
public class KaufHinzufuegen {

    // Every element except keys has minOccurs 0, so any of these strings may be null after
    // unmarshalling and callers must check before use. The propOrder list fixes the order in which
    // the elements are written.
    protected String email;
    // The keys field is a required schema byte and a Java primitive. It defaults to 0 when unset
    // and cannot hold more than 127, so a count above that needs a wider type here and in the
    // schema.
    protected byte keys;
    protected String geschlecht;
    protected String vorname;
    protected String nachname;
    protected String adresse;
    protected String plz;
    protected String ort;
    protected String land;
    // The onKey and voucher fields are optional strings like the address fields. A null value
    // means the element was absent, while an empty string means it was sent with no content.
    protected String onKey;
    protected String voucher;

    /**
     * Gets the value of the email property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setEmail(String value) {
        this.email = value;
    }

    /**
     * Gets the value of the keys property.
     *
     */
    public byte getKeys() {
        return keys;
    }

    /**
     * Sets the value of the keys property.
     *
     */
    public void setKeys(byte value) {
        this.keys = value;
    }

    /**
     * Gets the value of the geschlecht property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getGeschlecht() {
        return geschlecht;
    }

    /**
     * Sets the value of the geschlecht property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setGeschlecht(String value) {
        this.geschlecht = value;
    }

    /**
     * Gets the value of the vorname property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVorname() {
        return vorname;
    }

    /**
     * Sets the value of the vorname property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setVorname(String value) {
        this.vorname = value;
    }

    /**
     * Gets the value of the nachname property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNachname() {
        return nachname;
    }

    /**
     * Sets the value of the nachname property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setNachname(String value) {
        this.nachname = value;
    }

    /**
     * Gets the value of the adresse property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getAdresse() {
        return adresse;
    }

    /**
     * Sets the value of the adresse property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setAdresse(String value) {
        this.adresse = value;
    }

    /**
     * Gets the value of the plz property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPlz() {
        return plz;
    }

    /**
     * Sets the value of the plz property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPlz(String value) {
        this.plz = value;
    }

    /**
     * Gets the value of the ort property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOrt() {
        return ort;
    }

    /**
     * Sets the value of the ort property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOrt(String value) {
        this.ort = value;
    }

    /**
     * Gets the value of the land property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getLand() {
        return land;
    }

    /**
     * Sets the value of the land property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setLand(String value) {
        this.land = value;
    }

    /**
     * Gets the value of the onKey property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getOnKey() {
        return onKey;
    }

    /**
     * Sets the value of the onKey property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setOnKey(String value) {
        this.onKey = value;
    }

    /**
     * Gets the value of the voucher property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVoucher() {
        return voucher;
    }

    /**
     * Sets the value of the voucher property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setVoucher(String value) {
        this.voucher = value;
    }

}
