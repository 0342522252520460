package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of verkaufAbbrechen.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "verkaufAbbrechen", propOrder = {
    "busid",
    "betriebid",
    "geraeteID"
})
public class VerkaufAbbrechen {

    protected long busid;
    protected long betriebid;
    protected String geraeteID;

}
