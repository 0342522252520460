/*
 * JAXB binds this class by field to the entschaedigung schema type: its references to other
 * records are nullable Long values, while art, status and wert are primitives. The two timestamps
 * are XMLGregorianCalendar values marked as xsd:dateTime, which sets their lexical form in the
 * XML. EntschaedigungDto carries many of the same fields with different types, so moving data
 * between the two needs explicit conversion.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entschaedigung", propOrder = {
    "abgelehntGrund",
    "account",
    "art",
    "beantragtVon",
    "bearbeitetVon",
    "belegterTrip",
    "beschreibung",
    "betrieb",
    "grund",
    "id",
    "rechnung",
    "status",
    "wert",
    "zeitBeantragt",
    "zeitBearbeitet"
})
public class Entschaedigung {

    protected String abgelehntGrund;
    // Wrapper Long references: an absent element stays null and null is omitted on output, so an
    // unset link can be told apart from 0.
    protected Long account;
    // art and status are bytes, limited to -128 through 127; an absent element unmarshals to 0.
    protected byte art;
    protected Long beantragtVon;
    protected Long bearbeitetVon;
    protected Long belegterTrip;
    protected String beschreibung;
    protected Long betrieb;
    protected String grund;
    // Integer id here, while EntschaedigungAblehnen and EntschaedigungGenehmigen send the id as a
    // primitive int.
    protected Integer id;
    protected Long rechnung;
    protected byte status;
    // Primitive int, so a missing wert element reads as 0.
    protected int wert;
    // The dateTime schema type makes JAXB write the calendar in xsd:dateTime lexical form; a null
    // calendar leaves the element out.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar zeitBeantragt;
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar zeitBearbeitet;

    public String getAbgelehntGrund() {
        return abgelehntGrund;
    }

    public void setAbgelehntGrund(String value) {
        this.abgelehntGrund = value;
    }

    public Long getAccount() {
        return account;
    }

    public void setAccount(Long value) {
        this.account = value;
    }

    public byte getArt() {
        return art;
    }

    public void setArt(byte value) {
        this.art = value;
    }

    public Long getBeantragtVon() {
        return beantragtVon;
    }

    public void setBeantragtVon(Long value) {
        this.beantragtVon = value;
    }

    public Long getBearbeitetVon() {
        return bearbeitetVon;
    }

    public void setBearbeitetVon(Long value) {
        this.bearbeitetVon = value;
    }

    public Long getBelegterTrip() {
        return belegterTrip;
    }

    public void setBelegterTrip(Long value) {
        this.belegterTrip = value;
    }

    public String getBeschreibung() {
        return beschreibung;
    }

    public void setBeschreibung(String value) {
        this.beschreibung = value;
    }

    public Long getBetrieb() {
        return betrieb;
    }

    public void setBetrieb(Long value) {
        this.betrieb = value;
    }

    public String getGrund() {
        return grund;
    }

    public void setGrund(String value) {
        this.grund = value;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer value) {
        this.id = value;
    }

    public Long getRechnung() {
        return rechnung;
    }

    public void setRechnung(Long value) {
        this.rechnung = value;
    }

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte value) {
        this.status = value;
    }

    public int getWert() {
        return wert;
    }

    public void setWert(int value) {
        this.wert = value;
    }

    public XMLGregorianCalendar getZeitBeantragt() {
        return zeitBeantragt;
    }

    public void setZeitBeantragt(XMLGregorianCalendar value) {
        this.zeitBeantragt = value;
    }

    public XMLGregorianCalendar getZeitBearbeitet() {
        return zeitBearbeitet;
    }

    public void setZeitBearbeitet(XMLGregorianCalendar value) {
        this.zeitBearbeitet = value;
    }

}
