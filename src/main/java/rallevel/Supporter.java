/*
 * Carries a set of boolean flags plus an identifier and a timestamp, bound by JAXB through its
 * fields and written in the alphabetical element order given in propOrder. It is the payload that
 * SupporterRechteResponse returns under its return element. The getters and setters only copy
 * values, and no flag depends on another.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "supporter", propOrder = {
    "addonManager",
    "admin",
    "blitzer",
    "ferienManager",
    "hofDateien",
    "id",
    "ignoreList",
    "kartenpreise",
    "psms",
    "startpunkte",
    "tripManager",
    "zeit"
})
public class Supporter {

    // Each boolean flag is primitive and defaults to false, so a flag missing from the XML reads
    // the same as one sent as false.
    protected boolean addonManager;
    protected boolean admin;
    protected boolean blitzer;
    protected boolean ferienManager;
    protected boolean hofDateien;
    // Unlike the flags, the id is a Long and stays null when no id element is present.
    protected Long id;
    protected boolean ignoreList;
    protected boolean kartenpreise;
    protected boolean psms;
    protected boolean startpunkte;
    protected boolean tripManager;
    // Mapped to the XML Schema dateTime type, so date, time and optional time zone travel as one
    // lexical value; the field is null until set or unmarshalled.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar zeit;

    public boolean isAddonManager() {
        return addonManager;
    }

    public void setAddonManager(boolean value) {
        this.addonManager = value;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean value) {
        this.admin = value;
    }

    public boolean isBlitzer() {
        return blitzer;
    }

    public void setBlitzer(boolean value) {
        this.blitzer = value;
    }

    public boolean isFerienManager() {
        return ferienManager;
    }

    public void setFerienManager(boolean value) {
        this.ferienManager = value;
    }

    public boolean isHofDateien() {
        return hofDateien;
    }

    public void setHofDateien(boolean value) {
        this.hofDateien = value;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long value) {
        this.id = value;
    }

    public boolean isIgnoreList() {
        return ignoreList;
    }

    public void setIgnoreList(boolean value) {
        this.ignoreList = value;
    }

    public boolean isKartenpreise() {
        return kartenpreise;
    }

    public void setKartenpreise(boolean value) {
        this.kartenpreise = value;
    }

    public boolean isPsms() {
        return psms;
    }

    public void setPsms(boolean value) {
        this.psms = value;
    }

    public boolean isStartpunkte() {
        return startpunkte;
    }

    public void setStartpunkte(boolean value) {
        this.startpunkte = value;
    }

    public boolean isTripManager() {
        return tripManager;
    }

    public void setTripManager(boolean value) {
        this.tripManager = value;
    }

    public XMLGregorianCalendar getZeit() {
        return zeit;
    }

    public void setZeit(XMLGregorianCalendar value) {
        this.zeit = value;
    }

}
