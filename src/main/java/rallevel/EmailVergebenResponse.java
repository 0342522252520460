package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of emailVergeben.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "emailVergebenResponse", propOrder = {
    "_return"
})
public class EmailVergebenResponse {

    @XmlElement(name = "return")
    protected boolean _return;

}
