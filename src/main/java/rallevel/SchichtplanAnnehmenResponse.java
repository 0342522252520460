package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of schichtplanAnnehmen.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "schichtplanAnnehmenResponse", propOrder = {
    "_return"
})
public class SchichtplanAnnehmenResponse {

    @XmlElement(name = "return")
    protected Long _return;

}
