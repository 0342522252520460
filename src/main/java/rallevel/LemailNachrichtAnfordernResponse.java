package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of LemailNachrichtAnfordern.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LemailNachrichtAnfordernResponse", propOrder = {
    "_return"
})
public class LemailNachrichtAnfordernResponse {

    @XmlElement(name = "return")
    protected String _return;

}
