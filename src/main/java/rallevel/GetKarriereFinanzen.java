/*
 * Request wrapper for getKarriereFinanzen with just the string geraeteID; GetKarriereFinanzenPsms
 * adds a long accountId beside it.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getKarriereFinanzen", propOrder = {"geraeteID"})
public class GetKarriereFinanzen {

    protected String geraeteID;

    public String getGeraeteID() {
        return geraeteID;
    }

    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

}
