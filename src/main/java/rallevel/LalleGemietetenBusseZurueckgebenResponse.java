package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of LalleGemietetenBusseZurueckgeben.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LalleGemietetenBusseZurueckgebenResponse", propOrder = {
    "_return"
})
public class LalleGemietetenBusseZurueckgebenResponse {

    @XmlElement(name = "return")
    protected int _return;

}
