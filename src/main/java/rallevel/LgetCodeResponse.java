package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of LgetCode.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LgetCodeResponse", propOrder = {
    "_return"
})
public class LgetCodeResponse {

    @XmlElement(name = "return")
    protected String _return;

}
