package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for accountDto complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "accountDto", propOrder = {
    "blacklist",
    "blacklistGrund",
    "cbm",
    "einstellungGrafik",
    "einstellungKIVerkehr",
    "einstellungSound",
    "email",
    "fahrerakte",
    "geraeteId",
    "gesperrt",
    "gesperrtBis",
    "gesperrtGrund",
    "id",
    "installierteAddons",
    "letzteUsernameAenderung",
    "lizenz",
    "lssGutschein",
    "minutenVorAbfahrt",
    "passwort",
    "premium",
    "registrationsZeit",
    "sprache",
    "steamAusnahme",
    "supporter",
    "username",
    "lLizenz"
})
public class AccountDto {

    // Unlike Account, this type has no agb, passwort-reset or insolvency timestamps. It adds the
    // gesperrt flag, a gesperrtGrund text and a geraeteId.
    protected boolean blacklist;
    protected String blacklistGrund;
    protected boolean cbm;
    protected byte einstellungGrafik;
    protected byte einstellungKIVerkehr;
    protected byte einstellungSound;
    protected String email;
    protected Fahrerakte fahrerakte;
    protected String geraeteId;
    // Primitive boolean, so it reads false when the element is absent. It is kept separately from
    // gesperrtBis, and neither is derived from the other here.
    protected boolean gesperrt;
    // A primitive long, whereas Account uses XMLGregorianCalendar for the same name. Copying
    // between the two needs an explicit conversion, and an absent value reads as 0, not null.
    protected long gesperrtBis;
    protected String gesperrtGrund;
    protected Long id;
    // Entries may be explicit nil elements, so code that reads the list must allow null items.
    @XmlElement(nillable = true)
    protected List<String> installierteAddons;
    // A long, where Account uses a calendar. A missing element reads as 0.
    protected long letzteUsernameAenderung;
    // Base64-encoded in XML, and the array is shared with the caller, not copied.
    protected byte[] lizenz;
    protected String lssGutschein;
    protected byte minutenVorAbfahrt;
    // Carried as base64 bytes. Both the getter and setter pass the same array reference through.
    protected byte[] passwort;
    // premium and registrationsZeit are longs that default to 0 when absent. Note the capital Z in
    // registrationsZeit, unlike registrationszeit in Account and AccountPto.
    protected long premium;
    protected long registrationsZeit;
    protected String sprache;
    protected boolean steamAusnahme;
    protected Supporter supporter;
    protected String username;
    // Boxed, so null is possible, and it is the last element in propOrder.
    protected Integer lLizenz;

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
     * Gets the value of the geraeteId property.
     *
     * @return possible object is {@link String }
     */
    public String getGeraeteId() {
        return geraeteId;
    }

    /**
     * Sets the value of the geraeteId property.
     *
     * @param value allowed object is {@link String }
     */
    public void setGeraeteId(String value) {
        this.geraeteId = value;
    }

    /**
     * Gets the value of the gesperrt property.
     *
     */
    public boolean isGesperrt() {
        return gesperrt;
    }

    /**
     * Sets the value of the gesperrt property.
     *
     */
    public void setGesperrt(boolean value) {
        this.gesperrt = value;
    }

    /**
     * Gets the value of the gesperrtBis property.
     *
     */
    public long getGesperrtBis() {
        return gesperrtBis;
    }

    /**
     * Sets the value of the gesperrtBis property.
     *
     */
    public void setGesperrtBis(long value) {
        this.gesperrtBis = value;
    }

    /**
     * Gets the value of the gesperrtGrund property.
     *
     * @return possible object is {@link String }
     */
    public String getGesperrtGrund() {
        return gesperrtGrund;
    }

    /**
     * Sets the value of the gesperrtGrund property.
     *
     * @param value allowed object is {@link String }
     */
    public void setGesperrtGrund(String value) {
        this.gesperrtGrund = value;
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
        // Created on demand, so the getter never returns null. With no setter, changes go through
        // the returned list.
        if (installierteAddons == null) {
            installierteAddons = new ArrayList<>();
        }
        return this.installierteAddons;
    }

    /**
     * Gets the value of the letzteUsernameAenderung property.
     *
     */
    public long getLetzteUsernameAenderung() {
        return letzteUsernameAenderung;
    }

    /**
     * Sets the value of the letzteUsernameAenderung property.
     *
     */
    public void setLetzteUsernameAenderung(long value) {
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
        // Keeps the caller's array itself. Later edits to it are visible here.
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
        this.passwort = value;
    }

    /**
     * Gets the value of the premium property.
     *
     */
    public long getPremium() {
        return premium;
    }

    /**
     * Sets the value of the premium property.
     *
     */
    public void setPremium(long value) {
        this.premium = value;
    }

    /**
     * Gets the value of the registrationsZeit property.
     *
     */
    public long getRegistrationsZeit() {
        return registrationsZeit;
    }

    /**
     * Sets the value of the registrationsZeit property.
     *
     */
    public void setRegistrationsZeit(long value) {
        this.registrationsZeit = value;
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
