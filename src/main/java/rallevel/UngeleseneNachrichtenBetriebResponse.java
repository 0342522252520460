package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of ungeleseneNachrichtenBetrieb.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ungeleseneNachrichtenBetriebResponse", propOrder = {
    "_return"
})
public class UngeleseneNachrichtenBetriebResponse {

    @XmlElement(name = "return")
    protected short _return;

}
