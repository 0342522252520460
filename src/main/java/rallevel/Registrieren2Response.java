package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of registrieren2.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "registrieren2Response", propOrder = {
    "_return"
})
public class Registrieren2Response {

    @XmlElement(name = "return")
    protected String _return;

}
