package rallevel;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of leitstellenfahrtGruenden2.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "leitstellenfahrtGruenden2Response", propOrder = {
    "_return"
})
public class LeitstellenfahrtGruenden2Response {

    @XmlElement(name = "return")
    protected List<Integer> _return;

}
