package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of LgeneriereAppCode.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LgeneriereAppCodeResponse", propOrder = {
    "_return"
})
public class LgeneriereAppCodeResponse {

    @XmlElement(name = "return")
    protected String _return;

}
