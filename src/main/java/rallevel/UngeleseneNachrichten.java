package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of ungeleseneNachrichten.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ungeleseneNachrichten", propOrder = {
    "geraeteID"
})
public class UngeleseneNachrichten {

    protected String geraeteID;

}
