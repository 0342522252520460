package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of ungeleseneNachrichtenBetrieb.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ungeleseneNachrichtenBetrieb", propOrder = {
    "betriebId",
    "geraeteID"
})
public class UngeleseneNachrichtenBetrieb {

    protected long betriebId;
    protected String geraeteID;

}
