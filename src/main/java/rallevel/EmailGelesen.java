/*
 * JAXB request wrapper for the emailGelesen type, pairing a geraeteID string with a long emailId.
 * Its shape matches EmailNachrichtAnfordern and EmailNachrichtAnfordernKomplett; only the schema
 * type name differs.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "emailGelesen", propOrder = {
    "geraeteID",
    "emailId"
})
public class EmailGelesen {

    protected String geraeteID;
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
