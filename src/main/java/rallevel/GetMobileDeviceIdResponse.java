package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of getMobileDeviceId.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMobileDeviceIdResponse", propOrder = {
    "_return"
})
public class GetMobileDeviceIdResponse {

    @XmlElement(name = "return")
    protected String _return;

}
