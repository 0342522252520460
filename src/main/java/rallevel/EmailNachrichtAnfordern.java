/*
 * JAXB request wrapper for the emailNachrichtAnfordern type, carrying a geraeteID string and a
 * long emailId in that element order.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "emailNachrichtAnfordern", propOrder = {
    "geraeteID",
    "emailId"
})
public class EmailNachrichtAnfordern {

    protected String geraeteID;
    // Primitive long, so an omitted emailId element unmarshals as 0.
    protected long emailId;

    public String getGeraeteID() {
        return geraeteID;
    }

    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

    public long getEmailId() {
        return emailId;
    }

    public void setEmailId(long value) {
        this.emailId = value;
    }

}
