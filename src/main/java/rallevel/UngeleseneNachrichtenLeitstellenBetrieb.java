package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of ungeleseneNachrichtenLeitstellenBetrieb.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ungeleseneNachrichtenLeitstellenBetrieb", propOrder = {
    "leitstellenfahrtId",
    "geraeteId"
})
public class UngeleseneNachrichtenLeitstellenBetrieb {

    protected Integer leitstellenfahrtId;
    protected String geraeteId;

}
