package rallevel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LgetTeamsHaltestelleResponse", propOrder = { "_return" })
public class LgetTeamsHaltestelleResponse {

    // There is no setter for the list; callers fill the response through the live list returned by
    // getReturn.
    @XmlElement(name = "return")
    protected List<LTeamDto> _return;

    /**
     * Gets the _return property value.
     *
     * This accessor method returns a reference to the live list, and therefore
     * any modification made to
     * the returned list will be present inside the JAXB object.
     *
     * @return the property value
     */
    public List<LTeamDto> getReturn() {
        // Lazy creation means getReturn never returns null, and an empty list stands for both "no
        // element" and "zero teams".
        if (_return == null) {
            _return = new ArrayList<>();
        }
        return _return;
    }

}
