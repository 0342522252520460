package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of getRanglisteVpPlatz.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRanglisteVpPlatzResponse", propOrder = {
    "_return"
})
public class GetRanglisteVpPlatzResponse {

    @XmlElement(name = "return")
    protected int _return;

}
