/*
 * JAXB request wrapper for the emailSchicken type that nests one complete EmailDto as its email
 * element; a null email omits the element.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "emailSchicken", propOrder = {
    "email"
})
public class EmailSchicken {

    protected EmailDto email;

    public EmailDto getEmail() {
        return email;
    }

    public void setEmail(EmailDto value) {
        this.email = value;
    }

}
