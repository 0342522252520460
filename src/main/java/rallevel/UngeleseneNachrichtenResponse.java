package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of ungeleseneNachrichten.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ungeleseneNachrichtenResponse", propOrder = {
    "_return"
})
public class UngeleseneNachrichtenResponse {

    @XmlElement(name = "return")
    protected short _return;

}
