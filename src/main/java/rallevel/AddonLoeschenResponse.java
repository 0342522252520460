package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of addonLoeschen.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addonLoeschenResponse", propOrder = {
    "_return"
})
public class AddonLoeschenResponse {

    @XmlElement(name = "return")
    protected String _return;

}
