package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of LalleRechnungenBezahlen.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LalleRechnungenBezahlenResponse", propOrder = {
    "_return"
})
public class LalleRechnungenBezahlenResponse {

    @XmlElement(name = "return")
    protected int _return;

}
