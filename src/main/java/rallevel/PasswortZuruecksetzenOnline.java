/*
 * Carries the single long id element of the passwortZuruecksetzenOnline request. Because the field
 * is a primitive, an unset id is sent as 0.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "passwortZuruecksetzenOnline", propOrder = {
    "id"
})
public class PasswortZuruecksetzenOnline {

    protected long id;

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

}
