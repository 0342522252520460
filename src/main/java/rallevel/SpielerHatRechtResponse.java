package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of spielerHatRecht.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "spielerHatRechtResponse", propOrder = {
    "_return"
})
public class SpielerHatRechtResponse {

    @XmlElement(name = "return")
    protected boolean _return;

}
