/*
 * Same two fields and element order as UebertragbareLP, under its own schema type name
 * uebertragbareLPBBS, bound by JAXB through the fields.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "uebertragbareLPBBS", propOrder = {
    "betrieb",
    "geraeteId"
})
public class UebertragbareLPBBS {

    protected long betrieb;
    // The element name is geraeteId, spelled with a lower-case d, so it does not match the
    // geraeteID elements of the other request types.
    protected String geraeteId;

    public long getBetrieb() {
        return betrieb;
    }

    public void setBetrieb(long value) {
        this.betrieb = value;
    }

    public String getGeraeteId() {
        return geraeteId;
    }

    public void setGeraeteId(String value) {
        this.geraeteId = value;
    }

}
