package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of busMietenRechte.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "busMietenRechteResponse", propOrder = {
    "_return"
})
public class BusMietenRechteResponse {

    @XmlElement(name = "return")
    protected boolean _return;

}
