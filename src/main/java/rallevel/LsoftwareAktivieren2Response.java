package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of LsoftwareAktivieren2.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LsoftwareAktivieren2Response", propOrder = {
    "_return"
})
public class LsoftwareAktivieren2Response {

    @XmlElement(name = "return")
    protected String _return;

}
