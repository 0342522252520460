/*
 * Holds one record's state as a JAXB-bound bean mapped to the mKarriere XML type, and the binding
 * reads and writes the fields directly rather than through the accessors. Scalar values use plain
 * getter and setter pairs. Each of the seven list properties has only a getter, which creates an
 * empty ArrayList on demand and returns the live list, so callers add and remove entries on it
 * directly. The three dateTime properties are XMLGregorianCalendar objects, and their setters
 * store the reference they are given.
 */
package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Field access means JAXB bypasses the getters and setters, so logic added to an accessor does not
 * run during marshalling. propOrder fixes the order of child elements and must name every bound
 * field, so adding or renaming a field means updating this list too, or JAXB rejects the class
 * when the context is created.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mKarriere", propOrder = {
    "abzeichen",
    "account",
    "aufgaben",
    "charakter",
    "ep",
    "eplog",
    "eventpunkte",
    "eventpunkteZeit",
    "eventstufe",
    "finanzlog",
    "fortbildungen",
    "geld",
    "genehmigungen",
    "id",
    "rang",
    "rechnungen",
    "reparaturBis",
    "vp",
    "vplog",
    "zeitStart"
})
public class MKarriere {

    // nillable lets a null entry in the list be written as an element marked xsi:nil instead of
    // being dropped.
    @XmlElement(nillable = true)
    protected List<Integer> abzeichen;
    // This is a wrapper type, so it can be null, and a null non-nillable element is left out of
    // the XML. The primitive fields below are always written and default to 0.
    protected Long account;
    @XmlElement(nillable = true)
    protected List<Aufgabe> aufgaben;
    // A short holds -32768 to 32767, and an int narrowed by a cast wraps, so 40000 is stored as
    // -25536.
    protected short charakter;
    protected int ep;
    @XmlElement(nillable = true)
    protected List<FinanzlogEintrag> eplog;
    protected int eventpunkte;
    // Mapped to the XML Schema dateTime type. It stays null, and is omitted, until a calendar is
    // set.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar eventpunkteZeit;
    // A byte holds -128 to 127, so a cast of 130 is stored as -126; the same range applies to
    // rang.
    protected byte eventstufe;
    @XmlElement(nillable = true)
    protected List<FinanzlogEintrag> finanzlog;
    // This is a single nested object rather than a list, so it stays null until set, unlike the
    // list properties.
    protected Fortbildungen fortbildungen;
    protected int geld;
    @XmlElement(nillable = true)
    protected List<Genehmigung> genehmigungen;
    protected Long id;
    protected byte rang;
    @XmlElement(nillable = true)
    protected List<Rechnung> rechnungen;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar reparaturBis;
    protected int vp;
    @XmlElement(nillable = true)
    protected List<FinanzlogEintrag> vplog;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar zeitStart;

    // Creating the list lazily means callers never receive null. It returns the live list rather
    // than a copy, and since there is no setter, its contents are changed through this reference.
    public List<Integer> getAbzeichen() {
        if (abzeichen == null) {
            abzeichen = new ArrayList<>();
        }
        return this.abzeichen;
    }

    public Long getAccount() {
        return account;
    }

    public void setAccount(Long value) {
        this.account = value;
    }

    public List<Aufgabe> getAufgaben() {
        if (aufgaben == null) {
            aufgaben = new ArrayList<>();
        }
        return this.aufgaben;
    }

    public short getCharakter() {
        return charakter;
    }

    public void setCharakter(short value) {
        this.charakter = value;
    }

    public int getEp() {
        return ep;
    }

    public void setEp(int value) {
        this.ep = value;
    }

    // eplog, finanzlog and vplog share the element type FinanzlogEintrag but are three separate
    // lists, each created on its own first access.
    public List<FinanzlogEintrag> getEplog() {
        if (eplog == null) {
            eplog = new ArrayList<>();
        }
        return this.eplog;
    }

    public int getEventpunkte() {
        return eventpunkte;
    }

    public void setEventpunkte(int value) {
        this.eventpunkte = value;
    }

    public XMLGregorianCalendar getEventpunkteZeit() {
        return eventpunkteZeit;
    }

    public void setEventpunkteZeit(XMLGregorianCalendar value) {
        this.eventpunkteZeit = value;
    }

    public byte getEventstufe() {
        return eventstufe;
    }

    public void setEventstufe(byte value) {
        this.eventstufe = value;
    }

    public List<FinanzlogEintrag> getFinanzlog() {
        if (finanzlog == null) {
            finanzlog = new ArrayList<>();
        }
        return this.finanzlog;
    }

    public Fortbildungen getFortbildungen() {
        return fortbildungen;
    }

    public void setFortbildungen(Fortbildungen value) {
        this.fortbildungen = value;
    }

    public int getGeld() {
        return geld;
    }

    public void setGeld(int value) {
        this.geld = value;
    }

    public List<Genehmigung> getGenehmigungen() {
        if (genehmigungen == null) {
            genehmigungen = new ArrayList<>();
        }
        return this.genehmigungen;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long value) {
        this.id = value;
    }

    public byte getRang() {
        return rang;
    }

    public void setRang(byte value) {
        this.rang = value;
    }

    public List<Rechnung> getRechnungen() {
        if (rechnungen == null) {
            rechnungen = new ArrayList<>();
        }
        return this.rechnungen;
    }

    public XMLGregorianCalendar getReparaturBis() {
        return reparaturBis;
    }

    public void setReparaturBis(XMLGregorianCalendar value) {
        this.reparaturBis = value;
    }

    public int getVp() {
        return vp;
    }

    public void setVp(int value) {
        this.vp = value;
    }

    public List<FinanzlogEintrag> getVplog() {
        if (vplog == null) {
            vplog = new ArrayList<>();
        }
        return this.vplog;
    }

    public XMLGregorianCalendar getZeitStart() {
        return zeitStart;
    }

    public void setZeitStart(XMLGregorianCalendar value) {
        this.zeitStart = value;
    }

}
