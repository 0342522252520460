/*
 * Holds the XML type onlineZeichenLeitstelle. It has no betriebid; instead it has an int
 * leitstellenfahrt plus device, passenger count, delay, current tour and an EAT value. JAXB reads
 * the fields directly and writes the six elements in the propOrder sequence.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "onlineZeichenLeitstelle", propOrder = {
    "leitstellenfahrt",
    "geraeteID",
    "fahrgaeste",
    "verspaetung",
    "aktuelleTour",
    "eat"
})
public class OnlineZeichenLeitstelle {

    // This is an int, while the tour and EAT values are long, so values above 2147483647 cannot be
    // stored here.
    protected int leitstellenfahrt;
    protected String geraeteID;
    protected short fahrgaeste;
    protected float verspaetung;
    protected long aktuelleTour;
    // The XML element is the uppercase EAT while the field is lowercase eat. Renaming either the
    // field or the annotation value changes which element this field binds to.
    @XmlElement(name = "EAT")
    protected long eat;

    public int getLeitstellenfahrt() {
        return leitstellenfahrt;
    }

    public void setLeitstellenfahrt(int value) {
        this.leitstellenfahrt = value;
    }

    public String getGeraeteID() {
        return geraeteID;
    }

    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

    public short getFahrgaeste() {
        return fahrgaeste;
    }

    public void setFahrgaeste(short value) {
        this.fahrgaeste = value;
    }

    public float getVerspaetung() {
        return verspaetung;
    }

    public void setVerspaetung(float value) {
        this.verspaetung = value;
    }

    public long getAktuelleTour() {
        return aktuelleTour;
    }

    public void setAktuelleTour(long value) {
        this.aktuelleTour = value;
    }

    public long getEAT() {
        return eat;
    }

    public void setEAT(long value) {
        this.eat = value;
    }

}
