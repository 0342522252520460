package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of tripReservieren.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tripReservierenResponse", propOrder = {
    "_return"
})
public class TripReservierenResponse {

    @XmlElement(name = "return")
    protected long _return;

}
