/*
 * Carries a single string as the JAXB-bound mKarriereInformationen request type; when the string
 * is null, its element is left out of the XML.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mKarriereInformationen", propOrder = {
    "geraeteID"
})
public class MKarriereInformationen {
    
    protected String geraeteID;

    public String getGeraeteID() {
        return geraeteID;
    }

    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }
    
}
