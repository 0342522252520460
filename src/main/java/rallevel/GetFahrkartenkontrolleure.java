/*
 * Request wrapper for getFahrkartenkontrolleure whose propOrder puts the long betriebId element
 * before the string geraeteId, so serialized XML follows that order.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getFahrkartenkontrolleure", propOrder = {"betriebId", "geraeteId"})
public class GetFahrkartenkontrolleure {

    // A primitive, so it is always marshalled and reads as 0 when absent.
    protected long betriebId;
    protected String geraeteId;

    public long getBetriebId() {
        return betriebId;
    }

    public void setBetriebId(long value) {
        this.betriebId = value;
    }

    public String getGeraeteId() {
        return geraeteId;
    }

    public void setGeraeteId(String value) {
        this.geraeteId = value;
    }

}
