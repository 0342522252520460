package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LkaufHinzufuegen2", propOrder = { "email", "bbsEmail", "deluxe", "omniNavigation", "bbs",
        "geschlecht", "vorname", "nachname", "adresse", "plz", "ort", "land", "paket", "ref", "betrieb" })
public class LkaufHinzufuegen2 {

    // Same elements in the same order as LkaufHinzufuegen, plus betrieb at the end; the two
    // propOrder lists must stay aligned for the shared fields.
    protected String email;
    protected String bbsEmail;
    // Primitive boolean flags default to false when their element is missing.
    protected boolean deluxe;
    protected boolean omniNavigation;
    protected boolean bbs;
    protected String geschlecht;
    protected String vorname;
    protected String nachname;
    protected String adresse;
    protected String plz;
    protected String ort;
    protected String land;
    // paket remains a primitive int with default 0, while betrieb below is boxed and can be null.
    protected int paket;
    protected String ref;
    // betrieb is an Integer, so a request without this element gives null, not 0; callers must
    // handle null before unboxing.
    protected Integer betrieb;

    /**
     * Gets the email value for this LkaufHinzufuegen2.
     *
     * @return email
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     *
     * @param email
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Gets the bbsEmail value for this LkaufHinzufuegen2.
     *
     * @return bbsEmail
     */
    public String getBbsEmail() {
        return bbsEmail;
    }

    /**
     * Sets the value of the bbsEmail property.
     *
     * @param bbsEmail
     */
    public void setBbsEmail(String bbsEmail) {
        this.bbsEmail = bbsEmail;
    }

    /**
     * Gets the deluxe value for this LkaufHinzufuegen2.
     *
     * @return deluxe
     */
    public boolean isDeluxe() {
        return deluxe;
    }

    /**
     * Sets the value of the deluxe property.
     *
     * @param deluxe
     */
    public void setDeluxe(boolean deluxe) {
        this.deluxe = deluxe;
    }

    /**
     * Gets the omniNavigation value for this LkaufHinzufuegen2.
     *
     * @return omniNavigation
     */
    public boolean isOmniNavigation() {
        return omniNavigation;
    }

    /**
     * Sets the value of the omniNavigation property.
     *
     * @param omniNavigation
     */
    public void setOmniNavigation(boolean omniNavigation) {
        this.omniNavigation = omniNavigation;
    }

    /**
     * Gets the bbs value for this LkaufHinzufuegen2.
     *
     * @return bbs
     */
    public boolean isBbs() {
        return bbs;
    }

    /**
     * Sets the value of the bbs property.
     *
     * @param bbs
     */
    public void setBbs(boolean bbs) {
        this.bbs = bbs;
    }

    /**
     * Gets the geschlecht value for this LkaufHinzufuegen2.
     *
     * @return geschlecht
     */
    public String getGeschlecht() {
        return geschlecht;
    }

    /**
     * Sets the value of the geschlecht property.
     *
     * @param geschlecht
     */
    public void setGeschlecht(String geschlecht) {
        this.geschlecht = geschlecht;
    }

    /**
     * Gets the vorname value for this LkaufHinzufuegen2.
     *
     * @return vorname
     */
    public String getVorname() {
        return vorname;
    }

    /**
     * Sets the value of the vorname property.
     *
     * @param vorname
     */
    public void setVorname(String vorname) {
        this.vorname = vorname;
    }

    /**
     * Gets the nachname value for this LkaufHinzufuegen2.
     *
     * @return nachname
     */
    public String getNachname() {
        return nachname;
    }

    /**
     * Sets the value of the nachname property.
     *
     * @param nachname
     */
    public void setNachname(String nachname) {
        this.nachname = nachname;
    }

    /**
     * Gets the adresse value for this LkaufHinzufuegen2.
     *
     * @return adresse
     */
    public String getAdresse() {
        return adresse;
    }

    /**
     * Sets the value of the adresse property.
     *
     * @param adresse
     */
    public void setAdresse(String adresse) {
        this.adresse = adresse;
    }

    /**
     * Gets the plz value for this LkaufHinzufuegen2.
     *
     * @return plz
     */
    public String getPlz() {
        return plz;
    }

    /**
     * Sets the value of the plz property.
     *
     * @param plz
     */
    public void setPlz(String plz) {
        this.plz = plz;
    }

    /**
     * Gets the ort value for this LkaufHinzufuegen2.
     *
     * @return ort
     */
    public String getOrt() {
        return ort;
    }

    /**
     * Sets the value of the ort property.
     *
     * @param ort
     */
    public void setOrt(String ort) {
        this.ort = ort;
    }

    /**
     * Gets the land value for this LkaufHinzufuegen2.
     *
     * @return land
     */
    public String getLand() {
        return land;
    }

    /**
     * Sets the value of the land property.
     *
     * @param land
     */
    public void setLand(String land) {
        this.land = land;
    }

    /**
     * Gets the paket value for this LkaufHinzufuegen2.
     *
     * @return paket
     */
    public int getPaket() {
        return paket;
    }

    /**
     * Sets the value of the paket property.
     *
     * @param paket
     */
    public void setPaket(int paket) {
        this.paket = paket;
    }

    /**
     * Gets the ref value for this LkaufHinzufuegen2.
     *
     * @return ref
     */
    public String getRef() {
        return ref;
    }

    /**
     * Sets the value of the ref property.
     *
     * @param ref
     */
    public void setRef(String ref) {
        this.ref = ref;
    }

    /**
     * Gets the betrieb value for this LkaufHinzufuegen2.
     *
     * @return betrieb
     */
    public Integer getBetrieb() {
        return betrieb;
    }

    /**
     * Sets the betrieb value for this LkaufHinzufuegen2.
     *
     * @param betrieb
     */
    public void setBetrieb(Integer betrieb) {
        this.betrieb = betrieb;
    }

}
