package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of emailNachrichtAnfordern.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "emailNachrichtAnfordernResponse", propOrder = {
    "_return"
})
public class EmailNachrichtAnfordernResponse {

    @XmlElement(name = "return")
    protected String _return;

}
