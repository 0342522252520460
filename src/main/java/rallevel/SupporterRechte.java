/*
 * Request wrapper with one string field, geraeteID, bound by JAXB through the field; a null value
 * is kept as is and nothing is checked here.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "supporterRechte", propOrder = {
    "geraeteID"
})
public class SupporterRechte {

    protected String geraeteID;

    public String getGeraeteID() {
        return geraeteID;
    }

    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

}
