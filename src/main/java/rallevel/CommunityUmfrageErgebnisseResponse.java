package rallevel;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of communityUmfrageErgebnisse.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "communityUmfrageErgebnisseResponse", propOrder = {
    "_return"
})
public class CommunityUmfrageErgebnisseResponse {

    @XmlElement(name = "return")
    protected List<Integer> _return;

}
