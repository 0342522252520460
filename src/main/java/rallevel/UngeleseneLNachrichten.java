package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of ungeleseneLNachrichten.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ungeleseneLNachrichten", propOrder = {
    "geraeteId"
})
public class UngeleseneLNachrichten {

    protected String geraeteId;

}
