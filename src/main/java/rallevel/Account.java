package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for account complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "account", propOrder = {
    "agb",
    "agbZeit",
    "aodSpielfortschritt",
    "blacklist",
    "blacklistGrund",
    "cbm",
    "datenschutz",
    "einstellungGrafik",
    "einstellungKIVerkehr",
    "einstellungSound",
    "email",
    "fahrerakte",
    "gesperrtBis",
    "grund",
    "id",
    "installierteAddons",
    "letzteFahrerakteZuruecksetzung",
    "letzteInsolvenz",
    "letztePasswortZuruecksetzung",
    "letzteUsernameAenderung",
    "lizenz",
    "lssGutschein",
    "minutenVorAbfahrt",
    "passwort",
    "premium",
    "registrationszeit",
    "sprache",
    "steamAusnahme",
    "steamid",
    "supporter",
    "username",
    "werbeGutschein",
    "lLizenz"
})
public class Account {

    // With field access, JAXB reads and writes these fields directly, so each field name must
    // match an entry in propOrder. Renaming a field without updating the list breaks the binding.
    // As a primitive byte, agb holds -128..127 and reads as 0 when its element is absent.
    protected byte agb;
    // Marshalled as an xs:dateTime value. Null means the element is left out.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar agbZeit;
    // Null when the element is absent. The getter returns this same instance, so changes made by
    // callers show up in this account.
    protected AodSpielfortschritt aodSpielfortschritt;
    // Primitive boolean, so an absent element and an explicit false look the same after
    // unmarshalling.
    protected boolean blacklist;
    // Null when the element is absent. Nothing here ties it to the blacklist flag, so either can
    // be set without the other.
    protected String blacklistGrund;
    protected boolean cbm;
    protected boolean datenschutz;
    // The three einstellung settings are bytes limited to -128..127, and each reads 0 when its
    // element is missing.
    protected byte einstellungGrafik;
    protected byte einstellungKIVerkehr;
    protected byte einstellungSound;
    protected String email;
    protected Fahrerakte fahrerakte;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar gesperrtBis;
    protected String grund;
    // Boxed Long, so null stays distinguishable from 0 and can stand for an account without an id.
    protected Long id;
    // nillable lets a single list entry travel as an explicit nil element, so the list may hold
    // null entries.
    @XmlElement(nillable = true)
    protected List<String> installierteAddons;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar letzteFahrerakteZuruecksetzung;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar letzteInsolvenz;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar letztePasswortZuruecksetzung;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar letzteUsernameAenderung;
    // byte[] fields are carried as base64 text in XML. The getter returns the stored array itself,
    // not a copy, so writes into it change this object.
    protected byte[] lizenz;
    protected String lssGutschein;
    // Byte range -128..127. A value such as 200 will not fit without a cast that wraps it to -56.
    protected byte minutenVorAbfahrt;
    // Same handling as lizenz: carried as base64, and the array is shared rather than copied.
    protected byte[] passwort;
    // Despite the name, premium holds a date-time, not a flag. Null means the element is absent.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar premium;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar registrationszeit;
    protected String sprache;
    protected boolean steamAusnahme;
    // Carried as base64 bytes, not as a number or text, and the array is shared by reference.
    protected byte[] steamid;
    protected Supporter supporter;
    protected String username;
    protected String werbeGutschein;
    // Boxed Integer, so null stays distinct from 0. It is placed last in propOrder, after
    // werbeGutschein.
    protected Integer lLizenz;

    /**
     * Gets the value of the agb property.
     *
     */
    public byte getAgb() {
        return agb;
    }

    /**
     * Sets the value of the agb property.
     *
     */
    public void setAgb(byte value) {
        this.agb = value;
    }

    /**
     * Gets the value of the agbZeit property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getAgbZeit() {
        return agbZeit;
    }

    /**
     * Sets the value of the agbZeit property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setAgbZeit(XMLGregorianCalendar value) {
        this.agbZeit = value;
    }

    /**
     * Gets the value of the aodSpielfortschritt property.
     *
     * @return possible object is {@link AodSpielfortschritt }
     */
    public AodSpielfortschritt getAodSpielfortschritt() {
        return aodSpielfortschritt;
    }

    /**
     * Sets the value of the aodSpielfortschritt property.
     *
     * @param value allowed object is {@link AodSpielfortschritt }
     */
    public void setAodSpielfortschritt(AodSpielfortschritt value) {
        this.aodSpielfortschritt = value;
    }

    /**
     * Gets the value of the blacklist property.
     *
     */
    public boolean isBlacklist() {
        return blacklist;
    }

    /**
     * Sets the value of the blacklist property.
     *
     */
    public void setBlacklist(boolean value) {
        this.blacklist = value;
    }

    /**
     * Gets the value of the blacklistGrund property.
     *
     * @return possible object is {@link String }
     */
    public String getBlacklistGrund() {
        return blacklistGrund;
    }

    /**
     * Sets the value of the blacklistGrund property.
     *
     * @param value allowed object is {@link String }
     */
    public void setBlacklistGrund(String value) {
        this.blacklistGrund = value;
    }

    /**
     * Gets the value of the cbm property.
     *
     */
    public boolean isCbm() {
        return cbm;
    }

    /**
     * Sets the value of the cbm property.
     *
     */
    public void setCbm(boolean value) {
        this.cbm = value;
    }

    /**
     * Gets the value of the datenschutz property.
     *
     */
    public boolean isDatenschutz() {
        return datenschutz;
    }

    /**
     * Sets the value of the datenschutz property.
     *
     */
    public void setDatenschutz(boolean value) {
        this.datenschutz = value;
    }

    /**
     * Gets the value of the einstellungGrafik property.
     *
     */
    public byte getEinstellungGrafik() {
        return einstellungGrafik;
    }

    /**
     * Sets the value of the einstellungGrafik property.
     *
     */
    public void setEinstellungGrafik(byte value) {
        this.einstellungGrafik = value;
    }

    /**
     * Gets the value of the einstellungKIVerkehr property.
     *
     */
    public byte getEinstellungKIVerkehr() {
        return einstellungKIVerkehr;
    }

    /**
     * Sets the value of the einstellungKIVerkehr property.
     *
     */
    public void setEinstellungKIVerkehr(byte value) {
        this.einstellungKIVerkehr = value;
    }

    /**
     * Gets the value of the einstellungSound property.
     *
     */
    public byte getEinstellungSound() {
        return einstellungSound;
    }

    /**
     * Sets the value of the einstellungSound property.
     *
     */
    public void setEinstellungSound(byte value) {
        this.einstellungSound = value;
    }

    /**
     * Gets the value of the email property.
     *
     * @return possible object is {@link String }
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     *
     * @param value allowed object is {@link String }
     */
    public void setEmail(String value) {
        this.email = value;
    }

    /**
     * Gets the value of the fahrerakte property.
     *
     * @return possible object is {@link Fahrerakte }
     */
    public Fahrerakte getFahrerakte() {
        return fahrerakte;
    }

    /**
     * Sets the value of the fahrerakte property.
     *
     * @param value allowed object is {@link Fahrerakte }
     */
    public void setFahrerakte(Fahrerakte value) {
        this.fahrerakte = value;
    }

    /**
     * Gets the value of the gesperrtBis property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getGesperrtBis() {
        return gesperrtBis;
    }

    /**
     * Sets the value of the gesperrtBis property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setGesperrtBis(XMLGregorianCalendar value) {
        this.gesperrtBis = value;
    }

    /**
     * Gets the value of the grund property.
     *
     * @return possible object is {@link String }
     */
    public String getGrund() {
        return grund;
    }

    /**
     * Sets the value of the grund property.
     *
     * @param value allowed object is {@link String }
     */
    public void setGrund(String value) {
        this.grund = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is {@link Long }
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is {@link Long }
     */
    public void setId(Long value) {
        this.id = value;
    }

    /**
     * Gets the value of the installierteAddons property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the installierteAddons property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getInstallierteAddons().add(newItem);
     * </pre>
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     */
    public List<String> getInstallierteAddons() {
        // The list is created on first access, so callers never see null, even when no addon
        // elements were unmarshalled. There is no setter, so content is changed through the
        // returned live list.
        if (installierteAddons == null) {
            installierteAddons = new ArrayList<>();
        }
        return this.installierteAddons;
    }

    /**
     * Gets the value of the letzteFahrerakteZuruecksetzung property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getLetzteFahrerakteZuruecksetzung() {
        return letzteFahrerakteZuruecksetzung;
    }

    /**
     * Sets the value of the letzteFahrerakteZuruecksetzung property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setLetzteFahrerakteZuruecksetzung(XMLGregorianCalendar value) {
        this.letzteFahrerakteZuruecksetzung = value;
    }

    /**
     * Gets the value of the letzteInsolvenz property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getLetzteInsolvenz() {
        return letzteInsolvenz;
    }

    /**
     * Sets the value of the letzteInsolvenz property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setLetzteInsolvenz(XMLGregorianCalendar value) {
        this.letzteInsolvenz = value;
    }

    /**
     * Gets the value of the letztePasswortZuruecksetzung property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getLetztePasswortZuruecksetzung() {
        return letztePasswortZuruecksetzung;
    }

    /**
     * Sets the value of the letztePasswortZuruecksetzung property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setLetztePasswortZuruecksetzung(XMLGregorianCalendar value) {
        this.letztePasswortZuruecksetzung = value;
    }

    /**
     * Gets the value of the letzteUsernameAenderung property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getLetzteUsernameAenderung() {
        return letzteUsernameAenderung;
    }

    /**
     * Sets the value of the letzteUsernameAenderung property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setLetzteUsernameAenderung(XMLGregorianCalendar value) {
        this.letzteUsernameAenderung = value;
    }

    /**
     * Gets the value of the lizenz property.
     *
     * @return possible object is byte[]
     */
    public byte[] getLizenz() {
        return lizenz;
    }

    /**
     * Sets the value of the lizenz property.
     *
     * @param value allowed object is byte[]
     */
    public void setLizenz(byte[] value) {
        // Stores the caller's array without copying. Changing that array afterwards also changes
        // this account.
        this.lizenz = value;
    }

    /**
     * Gets the value of the lssGutschein property.
     *
     * @return possible object is {@link String }
     */
    public String getLssGutschein() {
        return lssGutschein;
    }

    /**
     * Sets the value of the lssGutschein property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLssGutschein(String value) {
        this.lssGutschein = value;
    }

    /**
     * Gets the value of the minutenVorAbfahrt property.
     *
     */
    public byte getMinutenVorAbfahrt() {
        return minutenVorAbfahrt;
    }

    /**
     * Sets the value of the minutenVorAbfahrt property.
     *
     */
    public void setMinutenVorAbfahrt(byte value) {
        this.minutenVorAbfahrt = value;
    }

    /**
     * Gets the value of the passwort property.
     *
     * @return possible object is byte[]
     */
    public byte[] getPasswort() {
        return passwort;
    }

    /**
     * Sets the value of the passwort property.
     *
     * @param value allowed object is byte[]
     */
    public void setPasswort(byte[] value) {
        // Stores the reference as given, so a caller that clears its array also clears the value
        // held here.
        this.passwort = value;
    }

    /**
     * Gets the value of the premium property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getPremium() {
        return premium;
    }

    /**
     * Sets the value of the premium property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setPremium(XMLGregorianCalendar value) {
        this.premium = value;
    }

    /**
     * Gets the value of the registrationszeit property.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getRegistrationszeit() {
        return registrationszeit;
    }

    /**
     * Sets the value of the registrationszeit property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     */
    public void setRegistrationszeit(XMLGregorianCalendar value) {
        this.registrationszeit = value;
    }

    /**
     * Gets the value of the sprache property.
     *
     * @return possible object is {@link String }
     */
    public String getSprache() {
        return sprache;
    }

    /**
     * Sets the value of the sprache property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSprache(String value) {
        this.sprache = value;
    }

    /**
     * Gets the value of the steamAusnahme property.
     *
     */
    public boolean isSteamAusnahme() {
        return steamAusnahme;
    }

    /**
     * Sets the value of the steamAusnahme property.
     *
     */
    public void setSteamAusnahme(boolean value) {
        this.steamAusnahme = value;
    }

    /**
     * Gets the value of the steamid property.
     *
     * @return possible object is byte[]
     */
    public byte[] getSteamid() {
        return steamid;
    }

    /**
     * Sets the value of the steamid property.
     *
     * @param value allowed object is byte[]
     */
    public void setSteamid(byte[] value) {
        // Stores the caller's array reference unchanged.
        this.steamid = value;
    }

    /**
     * Gets the value of the supporter property.
     *
     * @return possible object is {@link Supporter }
     */
    public Supporter getSupporter() {
        return supporter;
    }

    /**
     * Sets the value of the supporter property.
     *
     * @param value allowed object is {@link Supporter }
     */
    public void setSupporter(Supporter value) {
        this.supporter = value;
    }

    /**
     * Gets the value of the username property.
     *
     * @return possible object is {@link String }
     */
    public String getUsername() {
        return username;
    }

    /**
     * Sets the value of the username property.
     *
     * @param value allowed object is {@link String }
     */
    public void setUsername(String value) {
        this.username = value;
    }

    /**
     * Gets the value of the werbeGutschein property.
     *
     * @return possible object is {@link String }
     */
    public String getWerbeGutschein() {
        return werbeGutschein;
    }

    /**
     * Sets the value of the werbeGutschein property.
     *
     * @param value allowed object is {@link String }
     */
    public void setWerbeGutschein(String value) {
        this.werbeGutschein = value;
    }

    /**
     * Gets the value of the lLizenz property.
     *
     * @return possible object is {@link Integer }
     */
    public Integer getLLizenz() {
        return lLizenz;
    }

    /**
     * Sets the value of the lLizenz property.
     *
     * @param value allowed object is {@link Integer }
     */
    public void setLLizenz(Integer value) {
        this.lLizenz = value;
    }

}
