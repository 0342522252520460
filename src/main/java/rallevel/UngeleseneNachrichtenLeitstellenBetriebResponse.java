package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of ungeleseneNachrichtenLeitstellenBetrieb.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ungeleseneNachrichtenLeitstellenBetriebResponse", propOrder = {
    "_return"
})
public class UngeleseneNachrichtenLeitstellenBetriebResponse {

    @XmlElement(name = "return")
    protected short _return;

}
