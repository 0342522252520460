package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of tripAnnehmenEvent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tripAnnehmenEventResponse", propOrder = {
    "_return"
})
public class TripAnnehmenEventResponse {

    @XmlElement(name = "return")
    protected long _return;

}
