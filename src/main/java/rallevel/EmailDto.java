/*
 * JAXB binds this class by field to the emailDto schema type, and EmailSchicken and
 * EmailNachrichtAnfordernKomplettResponse carry it inside them. The propOrder list follows the
 * alphabetical field order and must name every field, because JAXB rejects a context whose
 * propOrder omits a mapped property. The accessors only store and return values.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "emailDto", propOrder = {
    "absenderAccount",
    "absenderAccountId",
    "absenderBetrieb",
    "absenderBetriebId",
    "beantwortet",
    "betreff",
    "empfaengerAccount",
    "empfaengerAccountId",
    "empfaengerBetrieb",
    "empfaengerBetriebId",
    "gesehenVonJemandem",
    "id",
    "leitstellenMail",
    "nachricht",
    "zeit"
})
public class EmailDto {

    // Each absender and empfaenger side pairs a String name with a primitive long id; the two are
    // set independently, and nothing here keeps them consistent.
    protected String absenderAccount;
    protected long absenderAccountId;
    protected String absenderBetrieb;
    protected long absenderBetriebId;
    // Primitive booleans: an absent element unmarshals to false and the value is always written,
    // so a reader sees false and missing as the same.
    protected boolean beantwortet;
    protected String betreff;
    protected String empfaengerAccount;
    protected long empfaengerAccountId;
    protected String empfaengerBetrieb;
    protected long empfaengerBetriebId;
    protected boolean gesehenVonJemandem;
    // id is the only nullable number in this type: an absent element stays null and null is
    // omitted on output, while the other long fields fall back to 0.
    protected Long id;
    protected boolean leitstellenMail;
    // Strings are written as given; null leaves the element out.
    protected String nachricht;
    // zeit is a plain long, so JAXB writes it as a number with no date conversion, unlike the
    // dateTime fields in Entschaedigung.
    protected long zeit;

    public String getAbsenderAccount() {
        return absenderAccount;
    }

    public void setAbsenderAccount(String value) {
        this.absenderAccount = value;
    }

    public long getAbsenderAccountId() {
        return absenderAccountId;
    }

    public void setAbsenderAccountId(long value) {
        this.absenderAccountId = value;
    }

    public String getAbsenderBetrieb() {
        return absenderBetrieb;
    }

    public void setAbsenderBetrieb(String value) {
        this.absenderBetrieb = value;
    }

    public long getAbsenderBetriebId() {
        return absenderBetriebId;
    }

    public void setAbsenderBetriebId(long value) {
        this.absenderBetriebId = value;
    }

    public boolean isBeantwortet() {
        return beantwortet;
    }

    public void setBeantwortet(boolean value) {
        this.beantwortet = value;
    }

    public String getBetreff() {
        return betreff;
    }

    public void setBetreff(String value) {
        this.betreff = value;
    }

    public String getEmpfaengerAccount() {
        return empfaengerAccount;
    }

    public void setEmpfaengerAccount(String value) {
        this.empfaengerAccount = value;
    }

    public long getEmpfaengerAccountId() {
        return empfaengerAccountId;
    }

    public void setEmpfaengerAccountId(long value) {
        this.empfaengerAccountId = value;
    }

    public String getEmpfaengerBetrieb() {
        return empfaengerBetrieb;
    }

    public void setEmpfaengerBetrieb(String value) {
        this.empfaengerBetrieb = value;
    }

    public long getEmpfaengerBetriebId() {
        return empfaengerBetriebId;
    }

    public void setEmpfaengerBetriebId(long value) {
        this.empfaengerBetriebId = value;
    }

    public boolean isGesehenVonJemandem() {
        return gesehenVonJemandem;
    }

    public void setGesehenVonJemandem(boolean value) {
        this.gesehenVonJemandem = value;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long value) {
        this.id = value;
    }

    public boolean isLeitstellenMail() {
        return leitstellenMail;
    }

    public void setLeitstellenMail(boolean value) {
        this.leitstellenMail = value;
    }

    public String getNachricht() {
        return nachricht;
    }

    public void setNachricht(String value) {
        this.nachricht = value;
    }

    public long getZeit() {
        return zeit;
    }

    public void setZeit(long value) {
        this.zeit = value;
    }

}
