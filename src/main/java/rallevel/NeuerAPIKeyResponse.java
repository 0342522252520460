package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of neuerAPIKey.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "neuerAPIKeyResponse", propOrder = {
    "_return"
})
public class NeuerAPIKeyResponse {

    @XmlElement(name = "return")
    protected String _return;

}
