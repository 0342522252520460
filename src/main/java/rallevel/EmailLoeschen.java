/*
 * JAXB request wrapper for the emailLoeschen type, pairing a geraeteID string with a long email
 * id.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "emailLoeschen", propOrder = {
    "geraeteID",
    "emailID"
})
public class EmailLoeschen {

    protected String geraeteID;
    // Spelled emailID with a capital ID, unlike emailId in the other email requests, and the XML
    // element uses this exact spelling.
    protected long emailID;

    public String getGeraeteID() {
        return geraeteID;
    }

    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

    public long getEmailID() {
        return emailID;
    }

    public void setEmailID(long value) {
        this.emailID = value;
    }

}
