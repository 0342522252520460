package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of tripAnnehmenCaldeNia.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tripAnnehmenCaldeNiaResponse", propOrder = {
    "_return"
})
public class TripAnnehmenCaldeNiaResponse {

    @XmlElement(name = "return")
    protected long _return;

}
