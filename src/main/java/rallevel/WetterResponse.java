package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of wetter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "wetterResponse", propOrder = {
    "_return"
})
public class WetterResponse {

    @XmlElement(name = "return")
    protected String _return;

}
