/*
 * Carries the single email element of the passwortZuruecksetzen request, which JAXB binds through
 * direct field access.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "passwortZuruecksetzen", propOrder = {
    "email"
})
public class PasswortZuruecksetzen {

    protected String email;

    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value;
    }

}
