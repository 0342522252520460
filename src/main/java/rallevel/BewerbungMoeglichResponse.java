package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of bewerbungMoeglich.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bewerbungMoeglichResponse", propOrder = {
    "_return"
})
public class BewerbungMoeglichResponse {

    @XmlElement(name = "return")
    protected boolean _return;

}
