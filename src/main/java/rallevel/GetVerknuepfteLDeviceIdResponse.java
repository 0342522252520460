package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of getVerknuepfteLDeviceId.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVerknuepfteLDeviceIdResponse", propOrder = {
    "_return"
})
public class GetVerknuepfteLDeviceIdResponse {

    @XmlElement(name = "return")
    protected String _return;

}
