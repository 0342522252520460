/*
 * Carries one mitarbeiterDto entry as a JAXB-bound bean of two strings, three int figures, a long
 * and a Long id. The fields are bound directly in propOrder sequence. Only the strings and id can
 * be null and omitted; the numeric fields always appear, reading 0 when unset.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mitarbeiterDto", propOrder = {
    "bezeichnung",
    "einnahmen",
    "einnahmenDerLetzten30Tage",
    "id",
    "letzteAbgeschlosseneFahrt",
    "reparaturkosten",
    "username"
})
public class MitarbeiterDto {

    protected String bezeichnung;
    // einnahmen and einnahmenDerLetzten30Tage are stored separately. Neither is derived from the
    // other here, so each must be set on its own.
    protected int einnahmen;
    protected int einnahmenDerLetzten30Tage;
    // A Long, so it can be null, and it is then omitted from the XML.
    protected Long id;
    // This is a plain long rather than a dateTime, and its unit is whatever the producer writes.
    protected long letzteAbgeschlosseneFahrt;
    protected int reparaturkosten;
    protected String username;

    public String getBezeichnung() {
        return bezeichnung;
    }

    public void setBezeichnung(String value) {
        this.bezeichnung = value;
    }

    public int getEinnahmen() {
        return einnahmen;
    }

    public void setEinnahmen(int value) {
        this.einnahmen = value;
    }

    public int getEinnahmenDerLetzten30Tage() {
        return einnahmenDerLetzten30Tage;
    }

    public void setEinnahmenDerLetzten30Tage(int value) {
        this.einnahmenDerLetzten30Tage = value;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long value) {
        this.id = value;
    }

    public long getLetzteAbgeschlosseneFahrt() {
        return letzteAbgeschlosseneFahrt;
    }

    public void setLetzteAbgeschlosseneFahrt(long value) {
        this.letzteAbgeschlosseneFahrt = value;
    }

    public int getReparaturkosten() {
        return reparaturkosten;
    }

    public void setReparaturkosten(int value) {
        this.reparaturkosten = value;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String value) {
        this.username = value;
    }

}
