package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of LsetInstallierteBusse2.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LsetInstallierteBusse2Response", propOrder = {
    "_return"
})
public class LsetInstallierteBusse2Response {

    @XmlElement(name = "return")
    protected int _return;

}
