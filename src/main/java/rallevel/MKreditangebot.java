/*
 * Represents one mKreditangebot record as a JAXB-bound bean whose fields are written directly in
 * the propOrder sequence. It holds two dateTime bounds, two Long identifiers and three primitive
 * values. Nothing in the class checks that angebotVom comes before angebotGueltigBis, so callers
 * are responsible for that ordering.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mKreditangebot", propOrder = {
    "angebotGueltigBis",
    "angebotVom",
    "betrieb",
    "geld",
    "id",
    "laufzeitTage",
    "zinssatz"
})
public class MKreditangebot {
    
    // The dateTime fields stay null until set and are omitted from the XML while null.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar angebotGueltigBis;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar angebotVom;
    protected Long betrieb;
    protected int geld;
    protected Long id;
    // A short caps the value at 32767, and a larger int cast to short wraps to a negative number.
    protected short laufzeitTage;
    // A float keeps about seven significant digits, so rates with longer decimal expansions are
    // rounded when stored.
    protected float zinssatz;

    public XMLGregorianCalendar getAngebotGueltigBis() {
        return angebotGueltigBis;
    }

    public void setAngebotGueltigBis(XMLGregorianCalendar value) {
        this.angebotGueltigBis = value;
    }

    public XMLGregorianCalendar getAngebotVom() {
        return angebotVom;
    }

    public void setAngebotVom(XMLGregorianCalendar value) {
        this.angebotVom = value;
    }

    public Long getBetrieb() {
        return betrieb;
    }

    public void setBetrieb(Long value) {
        this.betrieb = value;
    }

    public int getGeld() {
        return geld;
    }

    public void setGeld(int value) {
        this.geld = value;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long value) {
        this.id = value;
    }

    public short getLaufzeitTage() {
        return laufzeitTage;
    }

    public void setLaufzeitTage(short value) {
        this.laufzeitTage = value;
    }

    public float getZinssatz() {
        return zinssatz;
    }

    public void setZinssatz(float value) {
        this.zinssatz = value;
    }
    
}
