package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of laeuftUnrealServer.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "laeuftUnrealServerResponse", propOrder = {
    "_return"
})
public class LaeuftUnrealServerResponse {

    @XmlElement(name = "return")
    protected boolean _return;

}
