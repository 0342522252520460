package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of uebertragbareLP.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "uebertragbareLPResponse", propOrder = {
    "_return"
})
public class UebertragbareLPResponse {

    @XmlElement(name = "return")
    protected int _return;

}
