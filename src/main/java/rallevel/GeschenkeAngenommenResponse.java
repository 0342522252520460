package rallevel;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of geschenkeAngenommen.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "geschenkeAngenommenResponse", propOrder = {
    "_return"
})
public class GeschenkeAngenommenResponse {

    @XmlElement(name = "return")
    protected List<Integer> _return;

}
