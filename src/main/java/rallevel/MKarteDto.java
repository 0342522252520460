/*
 * Carries one record's figures as the JAXB-bound mKarteDto type, with every field read and written
 * directly by the binding. Apart from id, name and linienpackLinien, all fields are primitives, so
 * they are always marshalled and read 0 when never set. The single list property is reachable only
 * through a getter that creates it on demand and returns the live list.
 */
package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mKarteDto", propOrder = {
    "abgeschlosseneSchichten",
    "gestarteteSchichten",
    "id",
    "kaufpreis",
    "linienpackLinien",
    "lizenzBis",
    "lizenzGekauft",
    "name",
    "puenktlichkeit",
    "umsatz",
    "unfaelle"
})
public class MKarteDto {

    // The started and finished counts are independent ints. Nothing here relates one to the other,
    // so any consistency between them depends on the code that sets both.
    protected int abgeschlosseneSchichten;
    protected int gestarteteSchichten;
    // This is the only nullable identifier here; when it is null, its element is omitted from the
    // XML.
    protected Long id;
    protected int kaufpreis;
    // A null entry in this list is written as an xsi:nil element rather than skipped.
    @XmlElement(nillable = true)
    protected List<String> linienpackLinien;
    // Both are plain 64-bit numbers written as xs:long, not dateTime values, so any unit or epoch
    // is whatever the producer puts in.
    protected long lizenzBis;
    protected long lizenzGekauft;
    protected String name;
    // A float keeps about seven significant digits, so a value such as 0.1 is stored only
    // approximately.
    protected float puenktlichkeit;
    protected int umsatz;
    protected int unfaelle;

    public int getAbgeschlosseneSchichten() {
        return abgeschlosseneSchichten;
    }

    public void setAbgeschlosseneSchichten(int value) {
        this.abgeschlosseneSchichten = value;
    }

    public int getGestarteteSchichten() {
        return gestarteteSchichten;
    }

    public void setGestarteteSchichten(int value) {
        this.gestarteteSchichten = value;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long value) {
        this.id = value;
    }

    public int getKaufpreis() {
        return kaufpreis;
    }

    public void setKaufpreis(int value) {
        this.kaufpreis = value;
    }

    // Returns the live list, created empty on first call, so callers add entries to it directly
    // because there is no setter.
    public List<String> getLinienpackLinien() {
        if (linienpackLinien == null) {
            linienpackLinien = new ArrayList<>();
        }
        return this.linienpackLinien;
    }

    public long getLizenzBis() {
        return lizenzBis;
    }

    public void setLizenzBis(long value) {
        this.lizenzBis = value;
    }

    public long getLizenzGekauft() {
        return lizenzGekauft;
    }

    public void setLizenzGekauft(long value) {
        this.lizenzGekauft = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public float getPuenktlichkeit() {
        return puenktlichkeit;
    }

    public void setPuenktlichkeit(float value) {
        this.puenktlichkeit = value;
    }

    public int getUmsatz() {
        return umsatz;
    }

    public void setUmsatz(int value) {
        this.umsatz = value;
    }

    public int getUnfaelle() {
        return unfaelle;
    }

    public void setUnfaelle(int value) {
        this.unfaelle = value;
    }

}
