/*
 * Describes one mRang entry as a JAXB-bound bean: an id and name, two int amounts, two short
 * counts and a premium flag. Fields are bound directly, so only id and name can be absent from the
 * XML. The remaining fields are primitives that always appear and default to 0 or false.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mRang", propOrder = {
    "ep",
    "id",
    "kosten",
    "moeglicheGenehmigungen",
    "name",
    "notwendigeGenehmigungen",
    "premium"
})
public class MRang {
    
    protected int ep;
    protected Long id;
    protected int kosten;
    // moeglicheGenehmigungen and notwendigeGenehmigungen are separate shorts with no check linking
    // them, and each is limited to -32768 through 32767.
    protected short moeglicheGenehmigungen;
    protected String name;
    protected short notwendigeGenehmigungen;
    protected boolean premium;

    public int getEp() {
        return ep;
    }

    public void setEp(int value) {
        this.ep = value;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long value) {
        this.id = value;
    }

    public int getKosten() {
        return kosten;
    }

    public void setKosten(int value) {
        this.kosten = value;
    }

    public short getMoeglicheGenehmigungen() {
        return moeglicheGenehmigungen;
    }

    public void setMoeglicheGenehmigungen(short value) {
        this.moeglicheGenehmigungen = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public short getNotwendigeGenehmigungen() {
        return notwendigeGenehmigungen;
    }

    public void setNotwendigeGenehmigungen(short value) {
        this.notwendigeGenehmigungen = value;
    }

    // The boolean getter uses the is prefix. Because access is by field, the XML element still
    // takes the field name premium.
    public boolean isPremium() {
        return premium;
    }

    public void setPremium(boolean value) {
        this.premium = value;
    }
    
}
