package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of neueKarriereSP.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "neueKarriereSPResponse", propOrder = {
    "_return"
})
public class NeueKarriereSPResponse {

    @XmlElement(name = "return")
    protected Long _return;

}
