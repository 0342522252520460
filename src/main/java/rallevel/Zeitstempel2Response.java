package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of zeitstempel2.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "zeitstempel2Response", propOrder = {
    "_return"
})
public class Zeitstempel2Response {

    @XmlElement(name = "return")
    protected long _return;

}
