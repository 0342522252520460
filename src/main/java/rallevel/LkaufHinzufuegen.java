package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LkaufHinzufuegen", propOrder = { "email", "bbsEmail", "deluxe", "omniNavigation", "bbs",
        "geschlecht", "vorname", "nachname", "adresse", "plz", "ort", "land", "paket", "ref" })
public class LkaufHinzufuegen {

    // Element order on the wire follows propOrder, so a new field must also be added there in the
    // right position.
    protected String email;
    protected String bbsEmail;
    // deluxe, omniNavigation and bbs are primitive booleans: a missing element unmarshals as
    // false, the same as an explicit false.
    protected boolean deluxe;
    protected boolean omniNavigation;
    protected boolean bbs;
    // The string fields from geschlecht down to land keep null when their element is absent; no
    // format is checked here.
    protected String geschlecht;
    protected String vorname;
    protected String nachname;
    protected String adresse;
    protected String plz;
    protected String ort;
    protected String land;
    // paket is a primitive int, so an omitted element reads as 0 and cannot be told apart from
    // package 0.
    protected int paket;
    // ref is the last element in propOrder; it is null when not sent.
    protected String ref;

    /**
     * Gets the email value for this LkaufHinzufuegen.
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
     * Gets the bbsEmail value for this LkaufHinzufuegen.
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
     * Gets the deluxe value for this LkaufHinzufuegen.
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
     * Gets the omniNavigation value for this LkaufHinzufuegen.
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
     * Gets the bbs value for this LkaufHinzufuegen.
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
     * Gets the geschlecht value for this LkaufHinzufuegen.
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
     * Gets the vorname value for this LkaufHinzufuegen.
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
     * Gets the nachname value for this LkaufHinzufuegen.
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
     * Gets the adresse value for this LkaufHinzufuegen.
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
     * Gets the plz value for this LkaufHinzufuegen.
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
     * Gets the ort value for this LkaufHinzufuegen.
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
     * Gets the land value for this LkaufHinzufuegen.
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
     * Gets the paket value for this LkaufHinzufuegen.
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
     * Gets the ref value for this LkaufHinzufuegen.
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
}
