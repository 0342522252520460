package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of getMobileLDeviceId.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMobileLDeviceIdResponse", propOrder = {
    "_return"
})
public class GetMobileLDeviceIdResponse {

    @XmlElement(name = "return")
    protected String _return;

}
