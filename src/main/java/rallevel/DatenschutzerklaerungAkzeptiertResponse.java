package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response wrapper of datenschutzerklaerungAkzeptiert.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "datenschutzerklaerungAkzeptiertResponse", propOrder = {
    "_return"
})
public class DatenschutzerklaerungAkzeptiertResponse {

    @XmlElement(name = "return")
    protected boolean _return;

}
