package webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of mitAnderemGeraetEingeloggt.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mitAnderemGeraetEingeloggtResponse", propOrder =
{
    "_return"
})
public class MitAnderemGeraetEingeloggtResponse
{

    @XmlElement(name = "return")
    protected boolean _return;

}
