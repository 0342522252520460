package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of tripAnnehmen.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tripAnnehmenResponse", propOrder = {
    "_return"
})
public class TripAnnehmenResponse {

    @XmlElement(name = "return")
    protected long _return;

}
