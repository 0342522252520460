/*
 * Carries one mSchadensmeldungDto entry as a JAXB-bound bean whose fields are written directly in
 * propOrder sequence. Every field is primitive except the two strings, so id, zeit, art and both
 * flags are always present in the XML.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mSchadensmeldungDto", propOrder = {
    "art",
    "id",
    "kaputt",
    "spieler",
    "ueberprueft",
    "verantwortlicher",
    "zeit"
})
public class MSchadensmeldungDto {

    protected byte art;
    // This is a primitive long, unlike the Long ids in the other types here, so it cannot be null
    // and reads 0 when never set.
    protected long id;
    protected boolean kaputt;
    // spieler and verantwortlicher are the only fields that can be absent; they are left out of
    // the XML when null.
    protected String spieler;
    protected boolean ueberprueft;
    protected String verantwortlicher;
    // This is a plain long written as xs:long, not a dateTime, so its unit is set by the producer.
    protected long zeit;

    public byte getArt() {
        return art;
    }

    public void setArt(byte value) {
        this.art = value;
    }

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

    public boolean isKaputt() {
        return kaputt;
    }

    public void setKaputt(boolean value) {
        this.kaputt = value;
    }

    public String getSpieler() {
        return spieler;
    }

    public void setSpieler(String value) {
        this.spieler = value;
    }

    public boolean isUeberprueft() {
        return ueberprueft;
    }

    public void setUeberprueft(boolean value) {
        this.ueberprueft = value;
    }

    public String getVerantwortlicher() {
        return verantwortlicher;
    }

    public void setVerantwortlicher(String value) {
        this.verantwortlicher = value;
    }

    public long getZeit() {
        return zeit;
    }

    public void setZeit(long value) {
        this.zeit = value;
    }

}
