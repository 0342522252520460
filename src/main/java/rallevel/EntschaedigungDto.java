/*
 * JAXB binds this class by field to the entschaedigungDto type, a flatter form of Entschaedigung.
 * It lacks art, belegterTrip, rechnung and wert, holds beantragtVon and bearbeitetVon as strings
 * instead of Long ids, and holds both timestamps as plain long numbers instead of dateTime
 * calendars.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entschaedigungDto", propOrder = {
    "abgelehntGrund",
    "account",
    "beantragtVon",
    "bearbeitetVon",
    "beschreibung",
    "betrieb",
    "grund",
    "id",
    "status",
    "zeitBeantragt",
    "zeitBearbeitet"
})
public class EntschaedigungDto {

    protected String abgelehntGrund;
    protected Long account;
    // These are strings, where Entschaedigung has Long ids under the same names, so filling one
    // from the other needs a lookup or conversion outside this class.
    protected String beantragtVon;
    protected String bearbeitetVon;
    protected String beschreibung;
    protected Long betrieb;
    protected String grund;
    // Primitive int id, so an absent element reads as 0, while Entschaedigung keeps a nullable
    // Integer.
    protected int id;
    protected byte status;
    // Written as plain numbers; JAXB applies no date formatting, and an absent element unmarshals
    // to 0.
    protected long zeitBeantragt;
    protected long zeitBearbeitet;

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

    public String getBeantragtVon() {
        return beantragtVon;
    }

    public void setBeantragtVon(String value) {
        this.beantragtVon = value;
    }

    public String getBearbeitetVon() {
        return bearbeitetVon;
    }

    public void setBearbeitetVon(String value) {
        this.bearbeitetVon = value;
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

    public int getId() {
        return id;
    }

    public void setId(int value) {
        this.id = value;
    }

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte value) {
        this.status = value;
    }

    public long getZeitBeantragt() {
        return zeitBeantragt;
    }

    public void setZeitBeantragt(long value) {
        this.zeitBeantragt = value;
    }

    public long getZeitBearbeitet() {
        return zeitBearbeitet;
    }

    public void setZeitBearbeitet(long value) {
        this.zeitBearbeitet = value;
    }

}
