/*
 * JAXB binds this class by field to the empfaengerDto type, a flat record of a long id and the
 * sprache and username strings, written in that order.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "empfaengerDto", propOrder = {
    "id",
    "sprache",
    "username"
})
public class EmpfaengerDto {

    // Primitive long, so a missing id element unmarshals to 0 rather than null.
    protected long id;
    protected String sprache;
    protected String username;

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

    public String getSprache() {
        return sprache;
    }

    public void setSprache(String value) {
        this.sprache = value;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String value) {
        this.username = value;
    }

}
