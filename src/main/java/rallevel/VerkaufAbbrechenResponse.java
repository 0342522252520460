package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of verkaufAbbrechen.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "verkaufAbbrechenResponse", propOrder = {
    "_return"
})
public class VerkaufAbbrechenResponse {

    @XmlElement(name = "return")
    protected byte _return;

}
