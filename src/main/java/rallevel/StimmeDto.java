/*
 * Holds one record of five values that JAXB binds straight from the fields, writing them as child
 * elements in the order id, kommentar, username, wertung, zeit; the accessors only read and write
 * the fields and check nothing.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stimmeDto", propOrder = {
    "id",
    "kommentar",
    "username",
    "wertung",
    "zeit"
})
public class StimmeDto {

    // Primitive fields such as this one read as 0 when their element is absent, so a missing id
    // cannot be told apart from an id of 0.
    protected long id;
    protected String kommentar;
    protected String username;
    // A byte, so only -128 to 127 fit; a larger value must be narrowed by the caller before
    // setWertung.
    protected byte wertung;
    protected long zeit;

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

    public String getKommentar() {
        return kommentar;
    }

    public void setKommentar(String value) {
        this.kommentar = value;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String value) {
        this.username = value;
    }

    public byte getWertung() {
        return wertung;
    }

    public void setWertung(byte value) {
        this.wertung = value;
    }

    public long getZeit() {
        return zeit;
    }

    public void setZeit(long value) {
        this.zeit = value;
    }

}
