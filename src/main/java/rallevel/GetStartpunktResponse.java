package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of getStartpunkt.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getStartpunktResponse", propOrder = {
    "_return"
})
public class GetStartpunktResponse {

    @XmlElement(name = "return")
    protected String _return;

}
