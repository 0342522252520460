/*
 * Request of a long betrieb id and a geraeteId string bound by JAXB through the fields; the
 * element is geraeteId with a lower-case d, unlike the geraeteID elements in other request types.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "uebertragbareLP", propOrder = {
    "betrieb",
    "geraeteId"
})
public class UebertragbareLP {

    // A primitive long, so it reads as 0 when its element is absent.
    protected long betrieb;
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
