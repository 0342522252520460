/*
 * JAXB response wrapper for emailNachrichtAnfordernKomplettResponse, holding one EmailDto under
 * the element name return.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "emailNachrichtAnfordernKomplettResponse", propOrder = {
    "_return"
})
public class EmailNachrichtAnfordernKomplettResponse {

    // Named _return because return is a Java keyword; a null EmailDto leaves the return element
    // out.
    @XmlElement(name = "return")
    protected EmailDto _return;

    public EmailDto getReturn() {
        return _return;
    }

    public void setReturn(EmailDto value) {
        this._return = value;
    }

}
