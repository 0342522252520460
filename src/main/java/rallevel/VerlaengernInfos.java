package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of verlaengernInfos.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "verlaengernInfos", propOrder = {
    "leitstellenfahrtId",
    "geraeteId"
})
public class VerlaengernInfos {

    protected Integer leitstellenfahrtId;
    protected String geraeteId;

}
