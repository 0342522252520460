package webservices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of softwareAktivierenSteam.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "softwareAktivierenSteamResponse", propOrder =
{
    "_return"
})
public class SoftwareAktivierenSteamResponse
{

    @XmlElement(name = "return")
    protected String _return;

}
