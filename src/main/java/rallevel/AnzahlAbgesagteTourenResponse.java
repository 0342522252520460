package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of anzahlAbgesagteTouren.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anzahlAbgesagteTourenResponse", propOrder = {
    "_return"
})
public class AnzahlAbgesagteTourenResponse {

    @XmlElement(name = "return")
    protected int _return;

}
