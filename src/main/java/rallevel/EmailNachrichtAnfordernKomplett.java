/*
 * JAXB request wrapper for the emailNachrichtAnfordernKomplett type. Its fields match
 * EmailNachrichtAnfordern, and its response type, EmailNachrichtAnfordernKomplettResponse, returns
 * a whole EmailDto.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "emailNachrichtAnfordernKomplett", propOrder = {
    "geraeteID",
    "emailId"
})
public class EmailNachrichtAnfordernKomplett {

    // A null geraeteID is omitted from the XML, so the element is absent rather than empty.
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
