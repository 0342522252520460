package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of usernameVergeben.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "usernameVergebenResponse", propOrder = {
    "_return"
})
public class UsernameVergebenResponse {

    @XmlElement(name = "return")
    protected boolean _return;

}
