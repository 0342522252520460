package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for mBusDto complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="mBusDto"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="abgeschlosseneFahrtenInDenLetzen30Tagen" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="beiHauptuntersuchung" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="besitzerId" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="gekauft" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="gelenkbus" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="gemeldeteSchaeden" type="mSchadensmeldungDto" maxOccurs="unbounded" nillable="true" minOccurs="0"/&gt;
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="inGebrauchVon" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="kaufpreis" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="kennzeichen" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="kilometerstand" type="{http://www.w3.org/2001/XMLSchema}float"/&gt;
 *         &lt;element name="letzteHauptuntersuchung" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="letzteRate" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="letzterFahrer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="letzterKeilriemenwechsel" type="{http://www.w3.org/2001/XMLSchema}float"/&gt;
 *         &lt;element name="letzterOelwechsel" type="{http://www.w3.org/2001/XMLSchema}float"/&gt;
 *         &lt;element name="letzterReifenwechsel" type="{http://www.w3.org/2001/XMLSchema}float"/&gt;
 *         &lt;element name="marke" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="notizen" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="ordnername" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="privat" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="rate" type="{http://www.w3.org/2001/XMLSchema}short"/&gt;
 *         &lt;element name="repaint" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="restbetrag" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="stellplatz" type="{http://www.w3.org/2001/XMLSchema}short"/&gt;
 *         &lt;element name="stellplatzWerkstatt" type="{http://www.w3.org/2001/XMLSchema}byte"/&gt;
 *         &lt;element name="tank" type="{http://www.w3.org/2001/XMLSchema}byte"/&gt;
 *         &lt;element name="umsatzInDenLetzten30Tagen" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="unrealRepaint" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="verfuegbar" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="verkaufspreis" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mBusDto", propOrder = {
        "abgeschlosseneFahrtenInDenLetzen30Tagen", "beiHauptuntersuchung", "besitzerId", "gekauft", "gelenkbus",
        "gemeldeteSchaeden", "id", "inGebrauchVon", "kaufpreis", "kennzeichen", "kilometerstand",
        "letzteHauptuntersuchung", "letzteRate", "letzterFahrer", "letzterKeilriemenwechsel", "letzterOelwechsel",
        "letzterReifenwechsel", "marke", "name", "notizen", "ordnername", "privat", "rate", "repaint", "restbetrag",
        "stellplatz", "stellplatzWerkstatt", "tank", "umsatzInDenLetzten30Tagen", "unrealRepaint", "verfuegbar",
        "verkaufspreis"})
public class MBusDto {

    // Every field name must equal its entry in the long propOrder list, because FIELD access binds
    // the fields. A rename on one side only makes JAXB reject the class.
    protected int abgeschlosseneFahrtenInDenLetzen30Tagen;
    // Primitive fields such as this one are always marshalled and default to false or 0 when
    // absent on input.
    protected boolean beiHauptuntersuchung;
    protected int besitzerId;
    protected long gekauft;
    protected boolean gelenkbus;
    // nillable="true" lets an item be sent as xsi:nil, so the list may contain null entries. Code
    // that walks it must allow for them.
    @XmlElement(nillable = true)
    protected List<MSchadensmeldungDto> gemeldeteSchaeden;
    // Unlike the other numeric fields, id is an optional Long, so it is null when the element is
    // missing.
    protected Long id;
    protected String inGebrauchVon;
    protected int kaufpreis;
    protected String kennzeichen;
    // A float holds integers exactly only up to 16,777,216. Above that, for example, 16,777,217 is
    // stored as 16,777,216.
    protected float kilometerstand;
    protected long letzteHauptuntersuchung;
    protected long letzteRate;
    protected String letzterFahrer;
    // These three are floats as well, so they lose whole-number precision above 16,777,216, just
    // like kilometerstand.
    protected float letzterKeilriemenwechsel;
    protected float letzterOelwechsel;
    protected float letzterReifenwechsel;
    protected String marke;
    protected String name;
    protected String notizen;
    protected String ordnername;
    protected boolean privat;
    // A short holds -32,768 to 32,767.
    protected short rate;
    protected String repaint;
    protected int restbetrag;
    // A short, range -32,768 to 32,767.
    protected short stellplatz;
    // A byte holds only -128..127, so a cast value of 200 becomes -56.
    protected byte stellplatzWerkstatt;
    // Also a byte, limited to -128..127.
    protected byte tank;
    protected int umsatzInDenLetzten30Tagen;
    protected String unrealRepaint;
    protected long verfuegbar;
    protected int verkaufspreis;

    /**
     * Gets the value of the abgeschlosseneFahrtenInDenLetzen30Tagen property.
     */
    public int getAbgeschlosseneFahrtenInDenLetzen30Tagen() {
        return abgeschlosseneFahrtenInDenLetzen30Tagen;
    }

    /**
     * Sets the value of the abgeschlosseneFahrtenInDenLetzen30Tagen property.
     */
    public void setAbgeschlosseneFahrtenInDenLetzen30Tagen(int value) {
        this.abgeschlosseneFahrtenInDenLetzen30Tagen = value;
    }

    /**
     * Gets the value of the beiHauptuntersuchung property.
     */
    public boolean isBeiHauptuntersuchung() {
        return beiHauptuntersuchung;
    }

    /**
     * Sets the value of the beiHauptuntersuchung property.
     */
    public void setBeiHauptuntersuchung(boolean value) {
        this.beiHauptuntersuchung = value;
    }

    /**
     * Gets the value of the besitzerId property.
     */
    public int getBesitzerId() {
        return besitzerId;
    }

    /**
     * Sets the value of the besitzerId property.
     */
    public void setBesitzerId(int value) {
        this.besitzerId = value;
    }

    /**
     * Gets the value of the gekauft property.
     */
    public long getGekauft() {
        return gekauft;
    }

    /**
     * Sets the value of the gekauft property.
     */
    public void setGekauft(long value) {
        this.gekauft = value;
    }

    /**
     * Gets the value of the gelenkbus property.
     */
    public boolean isGelenkbus() {
        return gelenkbus;
    }

    /**
     * Sets the value of the gelenkbus property.
     */
    public void setGelenkbus(boolean value) {
        this.gelenkbus = value;
    }

    /**
     * Gets the value of the gemeldeteSchaeden property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the gemeldeteSchaeden property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getGemeldeteSchaeden().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link MSchadensmeldungDto }
     *
     *
     */
    public List<MSchadensmeldungDto> getGemeldeteSchaeden() {
        // The list is created lazily, so this getter never returns null. The field itself stays
        // null until the first call, for example after unmarshalling XML with no gemeldeteSchaeden
        // elements.
        if (gemeldeteSchaeden == null) {
            gemeldeteSchaeden = new ArrayList<MSchadensmeldungDto>();
        }
        // Returns the live list, which is the only way to change it, since there is no setter. Its
        // items may be null because the element is nillable.
        return this.gemeldeteSchaeden;
    }

    /**
     * Gets the value of the id property.
     *
     * @return possible object is
     * {@link Long }
     *
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value allowed object is
     *              {@link Long }
     *
     */
    public void setId(Long value) {
        // Setting null omits the id element, since it is optional.
        this.id = value;
    }

    /**
     * Gets the value of the inGebrauchVon property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getInGebrauchVon() {
        return inGebrauchVon;
    }

    /**
     * Sets the value of the inGebrauchVon property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setInGebrauchVon(String value) {
        this.inGebrauchVon = value;
    }

    /**
     * Gets the value of the kaufpreis property.
     */
    public int getKaufpreis() {
        return kaufpreis;
    }

    /**
     * Sets the value of the kaufpreis property.
     */
    public void setKaufpreis(int value) {
        this.kaufpreis = value;
    }

    /**
     * Gets the value of the kennzeichen property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getKennzeichen() {
        return kennzeichen;
    }

    /**
     * Sets the value of the kennzeichen property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setKennzeichen(String value) {
        this.kennzeichen = value;
    }

    /**
     * Gets the value of the kilometerstand property.
     */
    public float getKilometerstand() {
        return kilometerstand;
    }

    /**
     * Sets the value of the kilometerstand property.
     */
    public void setKilometerstand(float value) {
        // Large values are rounded to the nearest float, so 16,777,217 becomes 16,777,216.
        this.kilometerstand = value;
    }

    /**
     * Gets the value of the letzteHauptuntersuchung property.
     */
    public long getLetzteHauptuntersuchung() {
        return letzteHauptuntersuchung;
    }

    /**
     * Sets the value of the letzteHauptuntersuchung property.
     */
    public void setLetzteHauptuntersuchung(long value) {
        this.letzteHauptuntersuchung = value;
    }

    /**
     * Gets the value of the letzteRate property.
     */
    public long getLetzteRate() {
        return letzteRate;
    }

    /**
     * Sets the value of the letzteRate property.
     */
    public void setLetzteRate(long value) {
        this.letzteRate = value;
    }

    /**
     * Gets the value of the letzterFahrer property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getLetzterFahrer() {
        return letzterFahrer;
    }

    /**
     * Sets the value of the letzterFahrer property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setLetzterFahrer(String value) {
        this.letzterFahrer = value;
    }

    /**
     * Gets the value of the letzterKeilriemenwechsel property.
     */
    public float getLetzterKeilriemenwechsel() {
        return letzterKeilriemenwechsel;
    }

    /**
     * Sets the value of the letzterKeilriemenwechsel property.
     */
    public void setLetzterKeilriemenwechsel(float value) {
        this.letzterKeilriemenwechsel = value;
    }

    /**
     * Gets the value of the letzterOelwechsel property.
     */
    public float getLetzterOelwechsel() {
        return letzterOelwechsel;
    }

    /**
     * Sets the value of the letzterOelwechsel property.
     */
    public void setLetzterOelwechsel(float value) {
        this.letzterOelwechsel = value;
    }

    /**
     * Gets the value of the letzterReifenwechsel property.
     */
    public float getLetzterReifenwechsel() {
        return letzterReifenwechsel;
    }

    /**
     * Sets the value of the letzterReifenwechsel property.
     */
    public void setLetzterReifenwechsel(float value) {
        this.letzterReifenwechsel = value;
    }

    /**
     * Gets the value of the marke property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getMarke() {
        return marke;
    }

    /**
     * Sets the value of the marke property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setMarke(String value) {
        this.marke = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the notizen property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getNotizen() {
        return notizen;
    }

    /**
     * Sets the value of the notizen property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setNotizen(String value) {
        this.notizen = value;
    }

    /**
     * Gets the value of the ordnername property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getOrdnername() {
        return ordnername;
    }

    /**
     * Sets the value of the ordnername property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setOrdnername(String value) {
        this.ordnername = value;
    }

    /**
     * Gets the value of the privat property.
     */
    public boolean isPrivat() {
        return privat;
    }

    /**
     * Sets the value of the privat property.
     */
    public void setPrivat(boolean value) {
        this.privat = value;
    }

    /**
     * Gets the value of the rate property.
     */
    public short getRate() {
        return rate;
    }

    /**
     * Sets the value of the rate property.
     */
    public void setRate(short value) {
        // A cast wraps values outside the short range; for example, (short) 40000 becomes -25536.
        this.rate = value;
    }

    /**
     * Gets the value of the repaint property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getRepaint() {
        return repaint;
    }

    /**
     * Sets the value of the repaint property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setRepaint(String value) {
        this.repaint = value;
    }

    /**
     * Gets the value of the restbetrag property.
     */
    public int getRestbetrag() {
        return restbetrag;
    }

    /**
     * Sets the value of the restbetrag property.
     */
    public void setRestbetrag(int value) {
        this.restbetrag = value;
    }

    /**
     * Gets the value of the stellplatz property.
     */
    public short getStellplatz() {
        return stellplatz;
    }

    /**
     * Sets the value of the stellplatz property.
     */
    public void setStellplatz(short value) {
        // Values outside -32,768..32,767 wrap when cast to short.
        this.stellplatz = value;
    }

    /**
     * Gets the value of the stellplatzWerkstatt property.
     */
    public byte getStellplatzWerkstatt() {
        return stellplatzWerkstatt;
    }

    /**
     * Sets the value of the stellplatzWerkstatt property.
     */
    public void setStellplatzWerkstatt(byte value) {
        // Only -128..127 fits, and (byte) 130 gives -126.
        this.stellplatzWerkstatt = value;
    }

    /**
     * Gets the value of the tank property.
     */
    public byte getTank() {
        return tank;
    }

    /**
     * Sets the value of the tank property.
     */
    public void setTank(byte value) {
        // Limited to -128..127. For example, (byte) 255 gives -1.
        this.tank = value;
    }

    /**
     * Gets the value of the umsatzInDenLetzten30Tagen property.
     */
    public int getUmsatzInDenLetzten30Tagen() {
        return umsatzInDenLetzten30Tagen;
    }

    /**
     * Sets the value of the umsatzInDenLetzten30Tagen property.
     */
    public void setUmsatzInDenLetzten30Tagen(int value) {
        this.umsatzInDenLetzten30Tagen = value;
    }

    /**
     * Gets the value of the unrealRepaint property.
     *
     * @return possible object is
     * {@link String }
     *
     */
    public String getUnrealRepaint() {
        return unrealRepaint;
    }

    /**
     * Sets the value of the unrealRepaint property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setUnrealRepaint(String value) {
        this.unrealRepaint = value;
    }

    /**
     * Gets the value of the verfuegbar property.
     */
    public long getVerfuegbar() {
        return verfuegbar;
    }

    /**
     * Sets the value of the verfuegbar property.
     */
    public void setVerfuegbar(long value) {
        this.verfuegbar = value;
    }

    /**
     * Gets the value of the verkaufspreis property.
     */
    public int getVerkaufspreis() {
        return verkaufspreis;
    }

    /**
     * Sets the value of the verkaufspreis property.
     */
    public void setVerkaufspreis(int value) {
        this.verkaufspreis = value;
    }

}
