package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of uebertragbareLPBBS.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "uebertragbareLPBBSResponse", propOrder = {
    "_return"
})
public class UebertragbareLPBBSResponse {

    @XmlElement(name = "return")
    protected int _return;

}
