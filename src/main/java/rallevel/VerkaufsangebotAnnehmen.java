package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of verkaufsangebotAnnehmen.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "verkaufsangebotAnnehmen", propOrder = {
    "angebotId",
    "betriebid",
    "stellplatz",
    "unrealRepaint",
    "geraeteID"
})
public class VerkaufsangebotAnnehmen {

    protected int angebotId;
    protected long betriebid;
    protected short stellplatz;
    protected String unrealRepaint;
    protected String geraeteID;

}
