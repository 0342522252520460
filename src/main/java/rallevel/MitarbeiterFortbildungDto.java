/*
 * Bundles an int, a nested Fortbildungen object and a byte as the JAXB-bound
 * mitarbeiterFortbildungDto type, with each field bound directly.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mitarbeiterFortbildungDto", propOrder = {
    "betriebGeld",
    "fortbildungen",
    "rang"
})
public class MitarbeiterFortbildungDto {
    
    protected int betriebGeld;
    // This field stays null until set, and a null nested object is left out of the XML.
    protected Fortbildungen fortbildungen;
    // A byte limits this to -128 through 127.
    protected byte rang;

    public int getBetriebGeld() {
        return betriebGeld;
    }

    public void setBetriebGeld(int value) {
        this.betriebGeld = value;
    }

    public Fortbildungen getFortbildungen() {
        return fortbildungen;
    }

    public void setFortbildungen(Fortbildungen value) {
        this.fortbildungen = value;
    }

    public byte getRang() {
        return rang;
    }

    public void setRang(byte value) {
        this.rang = value;
    }
    
}
