package webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of neuerUsername.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "neuerUsernameResponse", propOrder =
{
    "_return"
})
public class NeuerUsernameResponse
{

    @XmlElement(name = "return")
    protected boolean _return;

}
