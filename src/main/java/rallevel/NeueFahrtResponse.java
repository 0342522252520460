package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of neueFahrt.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "neueFahrtResponse", propOrder = {
    "_return"
})
public class NeueFahrtResponse {

    @XmlElement(name = "return")
    protected long _return;

}
