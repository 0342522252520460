package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of getAPIKey.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAPIKeyResponse", propOrder = {
    "_return"
})
public class GetAPIKeyResponse {

    @XmlElement(name = "return")
    protected String _return;

}
