/*
 * JAXB request wrapper for the erfahrungsbonusErhoehen type, carrying a long karriereid and a
 * grund string in that element order.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "erfahrungsbonusErhoehen", propOrder = {
    "karriereid",
    "grund"
})
public class ErfahrungsbonusErhoehen {

    // Primitive long, so an absent karriereid reads as 0; a null grund is left out of the XML.
    protected long karriereid;
    protected String grund;

    public long getKarriereid() {
        return karriereid;
    }

    public void setKarriereid(long value) {
        this.karriereid = value;
    }

    public String getGrund() {
        return grund;
    }

    public void setGrund(String value) {
        this.grund = value;
    }

}
