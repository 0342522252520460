package rallevel;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of verlaengernInfos.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "verlaengernInfosResponse", propOrder = {
    "_return"
})
public class VerlaengernInfosResponse {

    @XmlElement(name = "return")
    protected List<Integer> _return;

}
