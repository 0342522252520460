package quanovel;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper of getLDevices: the ids of the devices asked for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getLDevices", propOrder = {
    "ids"
})
public class GetLDevices {

    protected List<Integer> ids;

}
