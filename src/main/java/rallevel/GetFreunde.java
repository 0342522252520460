/*
 * Request wrapper for getFreunde with a single string field, bound by field access to the
 * geraeteID element; a null value omits that element.
 */
package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getFreunde", propOrder = {"geraeteID"})
public class GetFreunde {

    protected String geraeteID;

    public String getGeraeteID() {
        return geraeteID;
    }

    public void setGeraeteID(String value) {
        this.geraeteID = value;
    }

}
