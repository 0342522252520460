/*
 * JAXB request wrapper for the entschaedigungAblehnen type, carrying a geraeteId string, an int
 * entschaedigungId and a grund string in that order.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entschaedigungAblehnen", propOrder = {
    "geraeteId",
    "entschaedigungId",
    "grund"
})
public class EntschaedigungAblehnen {

    // Spelled geraeteId with a lowercase d, so its element name differs from the geraeteID element
    // in the other requests.
    protected String geraeteId;
    protected int entschaedigungId;
    protected String grund;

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

    public String getGrund() {
        return grund;
    }

    public void setGrund(String value) {
        this.grund = value;
    }

}
