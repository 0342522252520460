/*
 * Represents one mKredit record as a JAXB-bound bean with two dateTime properties, three int
 * amounts and two Long identifiers. Every field is bound directly and written in the propOrder
 * sequence. The Long and calendar fields may be null and are then left out, while the int amounts
 * always appear, reading 0 when unset.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * propOrder lists the fields alphabetically, and a newly added field must also be added here or
 * JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mKredit", propOrder = {
    "aufgenommen",
    "betrieb",
    "geld",
    "id",
    "letzteZahlung",
    "offen",
    "rueckzahlungTaeglich"
})
public class MKredit {
    
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar aufgenommen;
    protected Long betrieb;
    // geld, offen and rueckzahlungTaeglich are independent ints. No setter keeps them in step, so
    // changing one leaves the others as they were.
    protected int geld;
    protected Long id;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar letzteZahlung;
    protected int offen;
    protected int rueckzahlungTaeglich;

    public XMLGregorianCalendar getAufgenommen() {
        return aufgenommen;
    }

    public void setAufgenommen(XMLGregorianCalendar value) {
        this.aufgenommen = value;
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

    public XMLGregorianCalendar getLetzteZahlung() {
        return letzteZahlung;
    }

    public void setLetzteZahlung(XMLGregorianCalendar value) {
        this.letzteZahlung = value;
    }

    public int getOffen() {
        return offen;
    }

    public void setOffen(int value) {
        this.offen = value;
    }

    public int getRueckzahlungTaeglich() {
        return rueckzahlungTaeglich;
    }

    public void setRueckzahlungTaeglich(int value) {
        this.rueckzahlungTaeglich = value;
    }
    
}
