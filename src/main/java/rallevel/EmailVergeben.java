/*
 * JAXB request wrapper for the emailVergeben type holding a single email string, unlike
 * EmailSchicken, whose email element is a full EmailDto.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "emailVergeben", propOrder = {
    "email"
})
public class EmailVergeben {

    protected String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

}
