package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound field by field with JAXB. The propOrder list fixes the element order on the wire, so
 * renaming or reordering a field changes the XML and must match the schema on the other side.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addonDto", propOrder = {
    "anzahlInstallationen",
    "archivOrdner",
    "art",
    "benoetigteAddons",
    "beschreibungDE",
    "beschreibungEN",
    "bewertung",
    "bild",
    "dateien",
    "dateienInstalliert",
    "dateigroesse",
    "dateiname",
    "downloadHinweiseDE",
    "downloadHinweiseEN",
    "downloadlink",
    "exeDatei",
    "id",
    "internerBrowser",
    "modRepaints",
    "name",
    "omsiOrdner",
    "payware",
    "pdfOeffnen",
    "sichtbar",
    "updates",
    "username",
    "version",
    "zeit"
})
public class AddonDto {

    // A primitive field is always written: an absent element reads back as 0 and is then sent as
    // 0, never omitted.
    protected int anzahlInstallationen;
    protected String archivOrdner;
    protected byte art;
    // nillable lets a null list element go out as an explicit nil entry instead of being dropped.
    @XmlElement(nillable = true)
    protected List<Long> benoetigteAddons;
    protected String beschreibungDE;
    protected String beschreibungEN;
    protected float bewertung;
    protected String bild;
    @XmlElement(nillable = true)
    protected List<String> dateien;
    @XmlElement(nillable = true)
    protected List<String> dateienInstalliert;
    protected int dateigroesse;
    protected String dateiname;
    protected String downloadHinweiseDE;
    protected String downloadHinweiseEN;
    protected String downloadlink;
    protected boolean exeDatei;
    // A boxed Long, unlike the other numbers, so a missing id stays null rather than turning into
    // 0.
    protected Long id;
    protected boolean internerBrowser;
    @XmlElement(nillable = true)
    protected List<Long> modRepaints;
    protected String name;
    protected String omsiOrdner;
    protected boolean payware;
    protected String pdfOeffnen;
    protected boolean sichtbar;
    @XmlElement(nillable = true)
    protected List<Long> updates;
    protected String username;
    protected String version;
    // A long with no unit set here; it is carried through unchanged in both directions.
    protected long zeit;

    /**
     * Gets the value of the anzahlInstallationen property.
     * 
     */
    public int getAnzahlInstallationen() {
        return anzahlInstallationen;
    }

    /**
     * Sets the value of the anzahlInstallationen property.
     * 
     */
    public void setAnzahlInstallationen(int value) {
        this.anzahlInstallationen = value;
    }

    /**
     * Gets the value of the archivOrdner property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getArchivOrdner() {
        return archivOrdner;
    }

    /**
     * Sets the value of the archivOrdner property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setArchivOrdner(String value) {
        this.archivOrdner = value;
    }

    /**
     * Gets the value of the art property.
     * 
     */
    public byte getArt() {
        return art;
    }

    /**
     * Sets the value of the art property.
     * 
     */
    public void setArt(byte value) {
        this.art = value;
    }

    /**
     * Gets the value of the benoetigteAddons property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the benoetigteAddons property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBenoetigteAddons().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getBenoetigteAddons() {
        // The list is created lazily, so this getter never returns null. An element absent from
        // the XML and an empty list both read back as empty, and the two cannot be told apart.
        if (benoetigteAddons == null) {
            benoetigteAddons = new ArrayList<Long>();
        }
        return this.benoetigteAddons;
    }

    /**
     * Gets the value of the beschreibungDE property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBeschreibungDE() {
        return beschreibungDE;
    }

    /**
     * Sets the value of the beschreibungDE property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBeschreibungDE(String value) {
        this.beschreibungDE = value;
    }

    /**
     * Gets the value of the beschreibungEN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBeschreibungEN() {
        return beschreibungEN;
    }

    /**
     * Sets the value of the beschreibungEN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBeschreibungEN(String value) {
        this.beschreibungEN = value;
    }

    /**
     * Gets the value of the bewertung property.
     * 
     */
    public float getBewertung() {
        return bewertung;
    }

    /**
     * Sets the value of the bewertung property.
     * 
     */
    public void setBewertung(float value) {
        this.bewertung = value;
    }

    /**
     * Gets the value of the bild property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBild() {
        return bild;
    }

    /**
     * Sets the value of the bild property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBild(String value) {
        this.bild = value;
    }

    /**
     * Gets the value of the dateien property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dateien property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDateien().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDateien() {
        // Same lazy creation as the other list getters. Callers fill the returned list in place
        // because there is no setter.
        if (dateien == null) {
            dateien = new ArrayList<String>();
        }
        return this.dateien;
    }

    /**
     * Gets the value of the dateienInstalliert property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dateienInstalliert property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDateienInstalliert().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getDateienInstalliert() {
        // Created on first access. Whatever is added to the returned list is marshalled with this
        // object.
        if (dateienInstalliert == null) {
            dateienInstalliert = new ArrayList<String>();
        }
        return this.dateienInstalliert;
    }

    /**
     * Gets the value of the dateigroesse property.
     * 
     */
    public int getDateigroesse() {
        return dateigroesse;
    }

    /**
     * Sets the value of the dateigroesse property.
     * 
     */
    public void setDateigroesse(int value) {
        this.dateigroesse = value;
    }

    /**
     * Gets the value of the dateiname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDateiname() {
        return dateiname;
    }

    /**
     * Sets the value of the dateiname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDateiname(String value) {
        this.dateiname = value;
    }

    /**
     * Gets the value of the downloadHinweiseDE property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDownloadHinweiseDE() {
        return downloadHinweiseDE;
    }

    /**
     * Sets the value of the downloadHinweiseDE property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDownloadHinweiseDE(String value) {
        this.downloadHinweiseDE = value;
    }

    /**
     * Gets the value of the downloadHinweiseEN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDownloadHinweiseEN() {
        return downloadHinweiseEN;
    }

    /**
     * Sets the value of the downloadHinweiseEN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDownloadHinweiseEN(String value) {
        this.downloadHinweiseEN = value;
    }

    /**
     * Gets the value of the downloadlink property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDownloadlink() {
        return downloadlink;
    }

    /**
     * Sets the value of the downloadlink property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDownloadlink(String value) {
        this.downloadlink = value;
    }

    /**
     * Gets the value of the exeDatei property.
     * 
     */
    public boolean isExeDatei() {
        return exeDatei;
    }

    /**
     * Sets the value of the exeDatei property.
     * 
     */
    public void setExeDatei(boolean value) {
        this.exeDatei = value;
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
     * Gets the value of the internerBrowser property.
     * 
     */
    public boolean isInternerBrowser() {
        return internerBrowser;
    }

    /**
     * Sets the value of the internerBrowser property.
     * 
     */
    public void setInternerBrowser(boolean value) {
        this.internerBrowser = value;
    }

    /**
     * Gets the value of the modRepaints property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the modRepaints property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getModRepaints().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getModRepaints() {
        // Never returns null. An empty list and a missing element look the same to callers.
        if (modRepaints == null) {
            modRepaints = new ArrayList<Long>();
        }
        return this.modRepaints;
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
     * Gets the value of the omsiOrdner property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOmsiOrdner() {
        return omsiOrdner;
    }

    /**
     * Sets the value of the omsiOrdner property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOmsiOrdner(String value) {
        this.omsiOrdner = value;
    }

    /**
     * Gets the value of the payware property.
     * 
     */
    public boolean isPayware() {
        return payware;
    }

    /**
     * Sets the value of the payware property.
     * 
     */
    public void setPayware(boolean value) {
        this.payware = value;
    }

    /**
     * Gets the value of the pdfOeffnen property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPdfOeffnen() {
        return pdfOeffnen;
    }

    /**
     * Sets the value of the pdfOeffnen property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPdfOeffnen(String value) {
        this.pdfOeffnen = value;
    }

    /**
     * Gets the value of the sichtbar property.
     * 
     */
    public boolean isSichtbar() {
        return sichtbar;
    }

    /**
     * Sets the value of the sichtbar property.
     * 
     */
    public void setSichtbar(boolean value) {
        this.sichtbar = value;
    }

    /**
     * Gets the value of the updates property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the updates property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getUpdates().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Long }
     * 
     * 
     */
    public List<Long> getUpdates() {
        // Created lazily, like the other lists. The returned reference is the stored list itself.
        if (updates == null) {
            updates = new ArrayList<Long>();
        }
        return this.updates;
    }

    /**
     * Gets the value of the username property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsername() {
        return username;
    }

    /**
     * Sets the value of the username property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsername(String value) {
        this.username = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the zeit property.
     * 
     */
    public long getZeit() {
        return zeit;
    }

    /**
     * Sets the value of the zeit property.
     * 
     */
    public void setZeit(long value) {
        this.zeit = value;
    }

}
