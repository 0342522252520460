package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for konfiguration complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="konfiguration">
 * &lt;complexContent>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>
 * &lt;element name="auswertungsfaktor" type="{http://www.w3.org/2001/XMLSchema}float"/>
 * &lt;element name="benzinpreisProProzent" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 * &lt;element name="busLeihgebuehrProKilometer" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 * &lt;element name="busLeihgebuehrProKilometerMultiplayer" type="{http://www.w3.org/2001/XMLSchema}float"/>
 * &lt;element name="dauerBlinker" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="dauerElektronik" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="dauerHeizung" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="dauerKeilriemenwechsel" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="dauerKennzeichenwechsel" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="dauerLicht" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="dauerMotor" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="dauerOelwechsel" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="dauerReifenwechsel" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="dauerRepaintwechsel" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="dauerScheibenwischer" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="dauerTuer" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 * &lt;element name="keilriemenwechselKm" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="leitstellenfahrtPreisFaktor" type="{http://www.w3.org/2001/XMLSchema}float"/>
 * &lt;element name="maxTeilnehmerAnforderung" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 * &lt;element name="maxUeberschneidungOeffentlicheLeitstellenfahrten" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 * &lt;element name="maximaleAnzahlAngeboteKarriere" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 * &lt;element name="maximaleAnzahlAngeboteProSpieler" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 * &lt;element name="minimaleAnzahlAngeboteKarriere" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 * &lt;element name="oelwechselKm" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="omsiGroesse" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="preisBlinker" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="preisElektronik" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="preisHauptuntersuchung" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="preisHeizung" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="preisKeilriemenwechsel" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="preisKeilriemenwechselManuell" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="preisLicht" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="preisMotor" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="preisNeuesKennzeichenKarriere" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="preisNeuesKennzeichenMP" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="preisNeuesRepaintKarriere" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="preisNeuesRepaintMP" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="preisOelwechsel" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="preisOelwechselManuell" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="preisReifenwechsel" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="preisReifenwechselManuell" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="preisScheibenwischer" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="preisTuer" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="reifenwechselKm" type="{http://www.w3.org/2001/XMLSchema}short"/>
 * &lt;element name="ueberpruefungTage" type="{http://www.w3.org/2001/XMLSchema}byte"/>
 * &lt;/sequence>
 * &lt;/restriction>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "konfiguration", propOrder = {"auswertungsfaktor", "benzinpreisProProzent", "busLeihgebuehrProKilometer", "busLeihgebuehrProKilometerMultiplayer", "dauerBlinker", "dauerElektronik", "dauerHeizung", "dauerKeilriemenwechsel", "dauerKennzeichenwechsel", "dauerLicht", "dauerMotor", "dauerOelwechsel", "dauerReifenwechsel", "dauerRepaintwechsel", "dauerScheibenwischer", "dauerTuer", "id", "keilriemenwechselKm", "leitstellenfahrtPreisFaktor", "maxTeilnehmerAnforderung", "maxUeberschneidungOeffentlicheLeitstellenfahrten", "maximaleAnzahlAngeboteKarriere", "maximaleAnzahlAngeboteProSpieler", "minimaleAnzahlAngeboteKarriere", "oelwechselKm", "omsiGroesse", "preisBlinker", "preisElektronik", "preisHauptuntersuchung", "preisHeizung", "preisKeilriemenwechsel", "preisKeilriemenwechselManuell", "preisLicht", "preisMotor", "preisNeuesKennzeichenKarriere", "preisNeuesKennzeichenMP", "preisNeuesRepaintKarriere", "preisNeuesRepaintMP", "preisOelwechsel", "preisOelwechselManuell", "preisReifenwechsel", "preisReifenwechselManuell", "preisScheibenwischer", "preisTuer", "reifenwechselKm", "ueberpruefungTage"})
public class Konfiguration {

    // Field access means every field name below is an XML element name, listed alphabetically in
    // propOrder. Adding or renaming a field requires the same change in propOrder, or JAXB rejects
    // the class.
    protected float auswertungsfaktor;
    // These byte fields accept only -128 to 127. A setting larger than 127 cannot be stored
    // without widening the field and the schema type together.
    protected byte benzinpreisProProzent;
    protected byte busLeihgebuehrProKilometer;
    // This float and the other two float factors are required elements. An unset value reads as
    // 0.0f, which turns any product formed with it into zero.
    protected float busLeihgebuehrProKilometerMultiplayer;
    // Each dauer field is a short limited to 32767. The unit is not fixed by this class, so
    // callers must agree on it.
    protected short dauerBlinker;
    protected short dauerElektronik;
    protected short dauerHeizung;
    protected short dauerKeilriemenwechsel;
    protected short dauerKennzeichenwechsel;
    protected short dauerLicht;
    protected short dauerMotor;
    protected short dauerOelwechsel;
    protected short dauerReifenwechsel;
    protected short dauerRepaintwechsel;
    protected short dauerScheibenwischer;
    protected short dauerTuer;
    // The id field is the only optional element in this type, so it is held as a boxed Long and is
    // null when absent. Unboxing it without a check throws NullPointerException.
    protected Long id;
    // Kilometre thresholds are shorts, so the largest interval they can express is 32767. For
    // example, an interval of 40000 would not fit.
    protected short keilriemenwechselKm;
    protected float leitstellenfahrtPreisFaktor;
    // These limits are bytes and therefore capped at 127. The class does not enforce that a
    // minimum stays at or below its matching maximum.
    protected byte maxTeilnehmerAnforderung;
    protected byte maxUeberschneidungOeffentlicheLeitstellenfahrten;
    protected byte maximaleAnzahlAngeboteKarriere;
    protected byte maximaleAnzahlAngeboteProSpieler;
    protected byte minimaleAnzahlAngeboteKarriere;
    protected short oelwechselKm;
    // This value is a short like the price fields, so it is capped at 32767.
    protected short omsiGroesse;
    // Each preis field is a short with a ceiling of 32767. Sums of several prices should be
    // computed in int to avoid overflow. For example, 20000 + 20000 exceeds the short range.
    protected short preisBlinker;
    protected short preisElektronik;
    protected short preisHauptuntersuchung;
    protected short preisHeizung;
    protected short preisKeilriemenwechsel;
    // The Manuell variants are separate required elements, distinct from the base prices. Both
    // must be sent, and an omitted one reads as 0.
    protected short preisKeilriemenwechselManuell;
    protected short preisLicht;
    protected short preisMotor;
    // Karriere and MP prices are independent fields, so changing one does not change the other.
    protected short preisNeuesKennzeichenKarriere;
    protected short preisNeuesKennzeichenMP;
    protected short preisNeuesRepaintKarriere;
    protected short preisNeuesRepaintMP;
    protected short preisOelwechsel;
    protected short preisOelwechselManuell;
    protected short preisReifenwechsel;
    protected short preisReifenwechselManuell;
    protected short preisScheibenwischer;
    protected short preisTuer;
    protected short reifenwechselKm;
    // This byte limits the value to 127, and an unset value reads as 0.
    protected byte ueberpruefungTage;

    /**
     * Gets the value of the auswertungsfaktor property.
     *
     */
    public float getAuswertungsfaktor() {
        return auswertungsfaktor;
    }

    /**
     * Sets the value of the auswertungsfaktor property.
     *
     */
    public void setAuswertungsfaktor(float value) {
        this.auswertungsfaktor = value;
    }

    /**
     * Gets the value of the benzinpreisProProzent property.
     *
     */
    public byte getBenzinpreisProProzent() {
        return benzinpreisProProzent;
    }

    /**
     * Sets the value of the benzinpreisProProzent property.
     *
     */
    public void setBenzinpreisProProzent(byte value) {
        this.benzinpreisProProzent = value;
    }

    /**
     * Gets the value of the busLeihgebuehrProKilometer property.
     *
     */
    public byte getBusLeihgebuehrProKilometer() {
        return busLeihgebuehrProKilometer;
    }

    /**
     * Sets the value of the busLeihgebuehrProKilometer property.
     *
     */
    public void setBusLeihgebuehrProKilometer(byte value) {
        this.busLeihgebuehrProKilometer = value;
    }

    /**
     * Gets the value of the busLeihgebuehrProKilometerMultiplayer property.
     *
     */
    public float getBusLeihgebuehrProKilometerMultiplayer() {
        return busLeihgebuehrProKilometerMultiplayer;
    }

    /**
     * Sets the value of the busLeihgebuehrProKilometerMultiplayer property.
     *
     */
    public void setBusLeihgebuehrProKilometerMultiplayer(float value) {
        this.busLeihgebuehrProKilometerMultiplayer = value;
    }

    /**
     * Gets the value of the dauerBlinker property.
     *
     */
    public short getDauerBlinker() {
        return dauerBlinker;
    }

    /**
     * Sets the value of the dauerBlinker property.
     *
     */
    public void setDauerBlinker(short value) {
        this.dauerBlinker = value;
    }

    /**
     * Gets the value of the dauerElektronik property.
     *
     */
    public short getDauerElektronik() {
        return dauerElektronik;
    }

    /**
     * Sets the value of the dauerElektronik property.
     *
     */
    public void setDauerElektronik(short value) {
        this.dauerElektronik = value;
    }

    /**
     * Gets the value of the dauerHeizung property.
     *
     */
    public short getDauerHeizung() {
        return dauerHeizung;
    }

    /**
     * Sets the value of the dauerHeizung property.
     *
     */
    public void setDauerHeizung(short value) {
        this.dauerHeizung = value;
    }

    /**
     * Gets the value of the dauerKeilriemenwechsel property.
     *
     */
    public short getDauerKeilriemenwechsel() {
        return dauerKeilriemenwechsel;
    }

    /**
     * Sets the value of the dauerKeilriemenwechsel property.
     *
     */
    public void setDauerKeilriemenwechsel(short value) {
        this.dauerKeilriemenwechsel = value;
    }

    /**
     * Gets the value of the dauerKennzeichenwechsel property.
     *
     */
    public short getDauerKennzeichenwechsel() {
        return dauerKennzeichenwechsel;
    }

    /**
     * Sets the value of the dauerKennzeichenwechsel property.
     *
     */
    public void setDauerKennzeichenwechsel(short value) {
        this.dauerKennzeichenwechsel = value;
    }

    /**
     * Gets the value of the dauerLicht property.
     *
     */
    public short getDauerLicht() {
        return dauerLicht;
    }

    /**
     * Sets the value of the dauerLicht property.
     *
     */
    public void setDauerLicht(short value) {
        this.dauerLicht = value;
    }

    /**
     * Gets the value of the dauerMotor property.
     *
     */
    public short getDauerMotor() {
        return dauerMotor;
    }

    /**
     * Sets the value of the dauerMotor property.
     *
     */
    public void setDauerMotor(short value) {
        this.dauerMotor = value;
    }

    /**
     * Gets the value of the dauerOelwechsel property.
     *
     */
    public short getDauerOelwechsel() {
        return dauerOelwechsel;
    }

    /**
     * Sets the value of the dauerOelwechsel property.
     *
     */
    public void setDauerOelwechsel(short value) {
        this.dauerOelwechsel = value;
    }

    /**
     * Gets the value of the dauerReifenwechsel property.
     *
     */
    public short getDauerReifenwechsel() {
        return dauerReifenwechsel;
    }

    /**
     * Sets the value of the dauerReifenwechsel property.
     *
     */
    public void setDauerReifenwechsel(short value) {
        this.dauerReifenwechsel = value;
    }

    /**
     * Gets the value of the dauerRepaintwechsel property.
     *
     */
    public short getDauerRepaintwechsel() {
        return dauerRepaintwechsel;
    }

    /**
     * Sets the value of the dauerRepaintwechsel property.
     *
     */
    public void setDauerRepaintwechsel(short value) {
        this.dauerRepaintwechsel = value;
    }

    /**
     * Gets the value of the dauerScheibenwischer property.
     *
     */
    public short getDauerScheibenwischer() {
        return dauerScheibenwischer;
    }

    /**
     * Sets the value of the dauerScheibenwischer property.
     *
     */
    public void setDauerScheibenwischer(short value) {
        this.dauerScheibenwischer = value;
    }

    /**
     * Gets the value of the dauerTuer property.
     *
     */
    public short getDauerTuer() {
        return dauerTuer;
    }

    /**
     * Sets the value of the dauerTuer property.
     *
     */
    public void setDauerTuer(short value) {
        this.dauerTuer = value;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is {@link Long }
     *
     */
    public void setId(Long value) {
        this.id = value;
    }

    /**
     * Gets the value of the keilriemenwechselKm property.
     *
     */
    public short getKeilriemenwechselKm() {
        return keilriemenwechselKm;
    }

    /**
     * Sets the value of the keilriemenwechselKm property.
     *
     */
    public void setKeilriemenwechselKm(short value) {
        this.keilriemenwechselKm = value;
    }

    /**
     * Gets the value of the leitstellenfahrtPreisFaktor property.
     *
     */
    public float getLeitstellenfahrtPreisFaktor() {
        return leitstellenfahrtPreisFaktor;
    }

    /**
     * Sets the value of the leitstellenfahrtPreisFaktor property.
     *
     */
    public void setLeitstellenfahrtPreisFaktor(float value) {
        this.leitstellenfahrtPreisFaktor = value;
    }

    /**
     * Gets the value of the maxTeilnehmerAnforderung property.
     *
     */
    public byte getMaxTeilnehmerAnforderung() {
        return maxTeilnehmerAnforderung;
    }

    /**
     * Sets the value of the maxTeilnehmerAnforderung property.
     *
     */
    public void setMaxTeilnehmerAnforderung(byte value) {
        this.maxTeilnehmerAnforderung = value;
    }

    /**
     * Gets the value of the maxUeberschneidungOeffentlicheLeitstellenfahrten property.
     *
     */
    public byte getMaxUeberschneidungOeffentlicheLeitstellenfahrten() {
        return maxUeberschneidungOeffentlicheLeitstellenfahrten;
    }

    /**
     * Sets the value of the maxUeberschneidungOeffentlicheLeitstellenfahrten property.
     *
     */
    public void setMaxUeberschneidungOeffentlicheLeitstellenfahrten(byte value) {
        this.maxUeberschneidungOeffentlicheLeitstellenfahrten = value;
    }

    /**
     * Gets the value of the maximaleAnzahlAngeboteKarriere property.
     *
     */
    public byte getMaximaleAnzahlAngeboteKarriere() {
        return maximaleAnzahlAngeboteKarriere;
    }

    /**
     * Sets the value of the maximaleAnzahlAngeboteKarriere property.
     *
     */
    public void setMaximaleAnzahlAngeboteKarriere(byte value) {
        this.maximaleAnzahlAngeboteKarriere = value;
    }

    /**
     * Gets the value of the maximaleAnzahlAngeboteProSpieler property.
     *
     */
    public byte getMaximaleAnzahlAngeboteProSpieler() {
        return maximaleAnzahlAngeboteProSpieler;
    }

    /**
     * Sets the value of the maximaleAnzahlAngeboteProSpieler property.
     *
     */
    public void setMaximaleAnzahlAngeboteProSpieler(byte value) {
        this.maximaleAnzahlAngeboteProSpieler = value;
    }

    /**
     * Gets the value of the minimaleAnzahlAngeboteKarriere property.
     *
     */
    public byte getMinimaleAnzahlAngeboteKarriere() {
        return minimaleAnzahlAngeboteKarriere;
    }

    /**
     * Sets the value of the minimaleAnzahlAngeboteKarriere property.
     *
     */
    public void setMinimaleAnzahlAngeboteKarriere(byte value) {
        this.minimaleAnzahlAngeboteKarriere = value;
    }

    /**
     * Gets the value of the oelwechselKm property.
     *
     */
    public short getOelwechselKm() {
        return oelwechselKm;
    }

    /**
     * Sets the value of the oelwechselKm property.
     *
     */
    public void setOelwechselKm(short value) {
        this.oelwechselKm = value;
    }

    /**
     * Gets the value of the omsiGroesse property.
     *
     */
    public short getOmsiGroesse() {
        return omsiGroesse;
    }

    /**
     * Sets the value of the omsiGroesse property.
     *
     */
    public void setOmsiGroesse(short value) {
        this.omsiGroesse = value;
    }

    /**
     * Gets the value of the preisBlinker property.
     *
     */
    public short getPreisBlinker() {
        return preisBlinker;
    }

    /**
     * Sets the value of the preisBlinker property.
     *
     */
    public void setPreisBlinker(short value) {
        this.preisBlinker = value;
    }

    /**
     * Gets the value of the preisElektronik property.
     *
     */
    public short getPreisElektronik() {
        return preisElektronik;
    }

    /**
     * Sets the value of the preisElektronik property.
     *
     */
    public void setPreisElektronik(short value) {
        this.preisElektronik = value;
    }

    /**
     * Gets the value of the preisHauptuntersuchung property.
     *
     */
    public short getPreisHauptuntersuchung() {
        return preisHauptuntersuchung;
    }

    /**
     * Sets the value of the preisHauptuntersuchung property.
     *
     */
    public void setPreisHauptuntersuchung(short value) {
        this.preisHauptuntersuchung = value;
    }

    /**
     * Gets the value of the preisHeizung property.
     *
     */
    public short getPreisHeizung() {
        return preisHeizung;
    }

    /**
     * Sets the value of the preisHeizung property.
     *
     */
    public void setPreisHeizung(short value) {
        this.preisHeizung = value;
    }

    /**
     * Gets the value of the preisKeilriemenwechsel property.
     *
     */
    public short getPreisKeilriemenwechsel() {
        return preisKeilriemenwechsel;
    }

    /**
     * Sets the value of the preisKeilriemenwechsel property.
     *
     */
    public void setPreisKeilriemenwechsel(short value) {
        this.preisKeilriemenwechsel = value;
    }

    /**
     * Gets the value of the preisKeilriemenwechselManuell property.
     *
     */
    public short getPreisKeilriemenwechselManuell() {
        return preisKeilriemenwechselManuell;
    }

    /**
     * Sets the value of the preisKeilriemenwechselManuell property.
     *
     */
    public void setPreisKeilriemenwechselManuell(short value) {
        this.preisKeilriemenwechselManuell = value;
    }

    /**
     * Gets the value of the preisLicht property.
     *
     */
    public short getPreisLicht() {
        return preisLicht;
    }

    /**
     * Sets the value of the preisLicht property.
     *
     */
    public void setPreisLicht(short value) {
        this.preisLicht = value;
    }

    /**
     * Gets the value of the preisMotor property.
     *
     */
    public short getPreisMotor() {
        return preisMotor;
    }

    /**
     * Sets the value of the preisMotor property.
     *
     */
    public void setPreisMotor(short value) {
        this.preisMotor = value;
    }

    /**
     * Gets the value of the preisNeuesKennzeichenKarriere property.
     *
     */
    public short getPreisNeuesKennzeichenKarriere() {
        return preisNeuesKennzeichenKarriere;
    }

    /**
     * Sets the value of the preisNeuesKennzeichenKarriere property.
     *
     */
    public void setPreisNeuesKennzeichenKarriere(short value) {
        this.preisNeuesKennzeichenKarriere = value;
    }

    /**
     * Gets the value of the preisNeuesKennzeichenMP property.
     *
     */
    public short getPreisNeuesKennzeichenMP() {
        return preisNeuesKennzeichenMP;
    }

    /**
     * Sets the value of the preisNeuesKennzeichenMP property.
     *
     */
    public void setPreisNeuesKennzeichenMP(short value) {
        this.preisNeuesKennzeichenMP = value;
    }

    /**
     * Gets the value of the preisNeuesRepaintKarriere property.
     *
     */
    public short getPreisNeuesRepaintKarriere() {
        return preisNeuesRepaintKarriere;
    }

    /**
     * Sets the value of the preisNeuesRepaintKarriere property.
     *
     */
    public void setPreisNeuesRepaintKarriere(short value) {
        this.preisNeuesRepaintKarriere = value;
    }

    /**
     * Gets the value of the preisNeuesRepaintMP property.
     *
     */
    public short getPreisNeuesRepaintMP() {
        return preisNeuesRepaintMP;
    }

    /**
     * Sets the value of the preisNeuesRepaintMP property.
     *
     */
    public void setPreisNeuesRepaintMP(short value) {
        this.preisNeuesRepaintMP = value;
    }

    /**
     * Gets the value of the preisOelwechsel property.
     *
     */
    public short getPreisOelwechsel() {
        return preisOelwechsel;
    }

    /**
     * Sets the value of the preisOelwechsel property.
     *
     */
    public void setPreisOelwechsel(short value) {
        this.preisOelwechsel = value;
    }

    /**
     * Gets the value of the preisOelwechselManuell property.
     *
     */
    public short getPreisOelwechselManuell() {
        return preisOelwechselManuell;
    }

    /**
     * Sets the value of the preisOelwechselManuell property.
     *
     */
    public void setPreisOelwechselManuell(short value) {
        this.preisOelwechselManuell = value;
    }

    /**
     * Gets the value of the preisReifenwechsel property.
     *
     */
    public short getPreisReifenwechsel() {
        return preisReifenwechsel;
    }

    /**
     * Sets the value of the preisReifenwechsel property.
     *
     */
    public void setPreisReifenwechsel(short value) {
        this.preisReifenwechsel = value;
    }

    /**
     * Gets the value of the preisReifenwechselManuell property.
     *
     */
    public short getPreisReifenwechselManuell() {
        return preisReifenwechselManuell;
    }

    /**
     * Sets the value of the preisReifenwechselManuell property.
     *
     */
    public void setPreisReifenwechselManuell(short value) {
        this.preisReifenwechselManuell = value;
    }

    /**
     * Gets the value of the preisScheibenwischer property.
     *
     */
    public short getPreisScheibenwischer() {
        return preisScheibenwischer;
    }

    /**
     * Sets the value of the preisScheibenwischer property.
     *
     */
    public void setPreisScheibenwischer(short value) {
        this.preisScheibenwischer = value;
    }

    /**
     * Gets the value of the preisTuer property.
     *
     */
    public short getPreisTuer() {
        return preisTuer;
    }

    /**
     * Sets the value of the preisTuer property.
     *
     */
    public void setPreisTuer(short value) {
        this.preisTuer = value;
    }

    /**
     * Gets the value of the reifenwechselKm property.
     *
     */
    public short getReifenwechselKm() {
        return reifenwechselKm;
    }

    /**
     * Sets the value of the reifenwechselKm property.
     *
     */
    public void setReifenwechselKm(short value) {
        this.reifenwechselKm = value;
    }

    /**
     * Gets the value of the ueberpruefungTage property.
     *
     */
    public byte getUeberpruefungTage() {
        return ueberpruefungTage;
    }

    /**
     * Sets the value of the ueberpruefungTage property.
     *
     */
    public void setUeberpruefungTage(byte value) {
        this.ueberpruefungTage = value;
    }

}
