/*
 * JAXB wrapper for the emailBeantwortet type holding one long id; an absent id element unmarshals
 * to 0, which cannot be told apart from an explicit 0.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "emailBeantwortet", propOrder = {
    "id"
})
public class EmailBeantwortet {

    protected long id;

    public long getId() {
        return id;
    }

    public void setId(long value) {
        this.id = value;
    }

}
