package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of premiumGoldBundleAngebot.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "premiumGoldBundleAngebotResponse", propOrder = {
    "_return"
})
public class PremiumGoldBundleAngebotResponse {

    @XmlElement(name = "return")
    protected boolean _return;

}
