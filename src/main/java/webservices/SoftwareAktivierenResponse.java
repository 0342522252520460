package webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of softwareAktivieren.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "softwareAktivierenResponse", propOrder =
{
    "_return"
})
public class SoftwareAktivierenResponse
{

    @XmlElement(name = "return")
    protected String _return;

}
