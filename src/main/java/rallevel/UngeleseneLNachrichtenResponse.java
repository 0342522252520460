package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of ungeleseneLNachrichten.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ungeleseneLNachrichtenResponse", propOrder = {
    "_return"
})
public class UngeleseneLNachrichtenResponse {

    @XmlElement(name = "return")
    protected short _return;

}
