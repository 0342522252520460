package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of LsoftwareAktivierenSteam.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LsoftwareAktivierenSteamResponse", propOrder = {
    "_return"
})
public class LsoftwareAktivierenSteamResponse {

    @XmlElement(name = "return")
    protected String _return;

}
