package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of anzahlOffenerEntschaedigungen.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "anzahlOffenerEntschaedigungenResponse", propOrder = {
    "_return"
})
public class AnzahlOffenerEntschaedigungenResponse {

    @XmlElement(name = "return")
    protected int _return;

}
