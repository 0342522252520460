package webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of softwareAktivierenNeu.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "softwareAktivierenNeuResponse", propOrder =
{
    "_return"
})
public class SoftwareAktivierenNeuResponse
{

    @XmlElement(name = "return")
    protected String _return;

}
