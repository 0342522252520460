package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of verkaufsangebotAnnehmen.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "verkaufsangebotAnnehmenResponse", propOrder = {
    "_return"
})
public class VerkaufsangebotAnnehmenResponse {

    @XmlElement(name = "return")
    protected byte _return;

}
