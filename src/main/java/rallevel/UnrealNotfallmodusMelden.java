package rallevel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of unrealNotfallmodusMelden.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unrealNotfallmodusMelden", propOrder = {
    "betriebId",
    "geraeteId"
})
public class UnrealNotfallmodusMelden {

    protected long betriebId;
    protected String geraeteId;

}
