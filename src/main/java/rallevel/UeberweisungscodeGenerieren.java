/*
 * Request wrapper with one string id, bound by JAXB through the field; unlike the numeric ids in
 * the other types here, it is a String and may be null.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ueberweisungscodeGenerieren", propOrder = {
    "id"
})
public class UeberweisungscodeGenerieren {

    protected String id;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

}
