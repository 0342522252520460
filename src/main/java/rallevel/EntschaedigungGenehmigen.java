/*
 * JAXB request wrapper for the entschaedigungGenehmigen type, carrying a geraeteId string and an
 * int entschaedigungId; it matches EntschaedigungAblehnen without the grund element.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entschaedigungGenehmigen", propOrder = {
    "geraeteId",
    "entschaedigungId"
})
public class EntschaedigungGenehmigen {

    protected String geraeteId;
    // Primitive int, so a missing entschaedigungId element unmarshals to 0.
    protected int entschaedigungId;

    public String getGeraeteId() {
        return geraeteId;
    }

    public void setGeraeteId(String value) {
        this.geraeteId = value;
    }

    public int getEntschaedigungId() {
        return entschaedigungId;
    }

    public void setEntschaedigungId(int value) {
        this.entschaedigungId = value;
    }

}
